/*
 * Stand-in for Firebase Cloud Messaging's service base class (no FCM here, so no token changes or
 * messages arrive); the app's service/FreshchatMesssagingService overrides the two callbacks.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
