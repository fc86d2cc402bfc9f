// Stand-in for the Firebase Cloud Messaging client, which needs Google Play services and the FCM
// server (see README).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    /**
     * This app instance's registration token, made once at random.
     */
    private final String token = UUID.randomUUID().toString();
    private boolean failNext;
    private Exception failure;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        if (failNext) {
            failNext = false;
            return new Task<>(false, null, failure);
        }
        return new Task<>(true, token, null);
    }

    /**
     * For tests only: the next getToken() fails with the given exception, or with none when null.
     */
    public void failNextToken(Exception exception) {
        failNext = true;
        failure = exception;
    }
}
