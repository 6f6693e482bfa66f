/*
 * Passes new Firebase push tokens to Freshchat and hands Freshchat's own push messages to its SDK.
 */
package com.jaltavio.customer.service;

import com.freshchat.consumer.sdk.Freshchat;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FreshchatMesssagingService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String token) {
        sendRegistrationToServer(token);
    }
    public void sendRegistrationToServer(String token) {
        Freshchat.getInstance(this).setPushRegistrationToken(token);
    }
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Any message that is not a Freshchat notification is ignored here.
        if (Freshchat.isFreshchatNotification(remoteMessage)) {
            Freshchat.handleFcmMessage(this, remoteMessage);
        }
    }
}
