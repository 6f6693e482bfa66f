/*
 * Stand-in for Firebase Cloud Messaging (its token needs Google Play services and Google's servers):
 * getToken answers with a token made locally, one random UUID per process.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private static final String TOKEN = UUID.randomUUID().toString();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * An already completed task; its listeners run on the main looper.
     */
    public Task<String> getToken() {
        return Tasks.forResult(TOKEN);
    }
}
