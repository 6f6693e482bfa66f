/*
 * Stand-in for the Freshchat SDK (not served here; the chat needs a Freshchat account and its
 * server): no conversations can be opened, so showConversations says so in a Toast.
 */
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.widget.Toast;

import com.google.firebase.messaging.RemoteMessage;

public class Freshchat {

    private static final Freshchat INSTANCE = new Freshchat();

    public static Freshchat getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * There is no chat server to register the push token with.
     */
    public void setPushRegistrationToken(String token) {
    }

    public static void showConversations(Context context) {
        Toast.makeText(context, "Support chat is not available here", Toast.LENGTH_SHORT).show();
    }

    /**
     * No Freshchat server sends pushes here, so no message is Freshchat's.
     */
    public static boolean isFreshchatNotification(RemoteMessage message) {
        return false;
    }

    public static void handleFcmMessage(Context context, RemoteMessage message) {
    }
}
