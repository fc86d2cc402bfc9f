/*
 * Static hub between Firebase Cloud Messaging and the app. The messaging service and the activity
 * call its on* methods, which convert their input through MessageHelper and pass the result to one
 * shared MessagingCallback. The callback and the last opened message are static state shared by
 * every caller. If setCallback has not run before an event arrives, that event is only logged,
 * although an opened message is still remembered.
 */
package by.pellevan.messaging.firebase;

import android.os.Bundle;
import android.util.Log;

import by.pellevan.messaging.Message;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

public class Manager {

    private static final String TAG = "Manager";

    /**
     * The single registered listener. Each setCallback call replaces it, and while it is null
     * events reach no listener.
     */
    private static MessagingCallback mCallback;
    /**
     * The most recent message the user opened, kept even without a callback so it can be read
     * later through getLastRespondedMessage. It stays null until one is opened.
     */
    private static Message mLastRespondedMessage;

    public static void setCallback(MessagingCallback callback) {
        mCallback = callback;
    }

    /**
     * Asks Firebase for the current registration token asynchronously. The result comes later on
     * the given callback, which may be null to discard it.
     */
    public static void requestToken(TokenCallback callback) {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (!task.isSuccessful()) {
                            if (callback != null) {
                                Exception exception = task.getException();
                                // A failed task may carry no exception, so a fixed fallback text
                                // is passed instead of null.
                                callback.onFailure(exception != null ? exception.getMessage() : "Unknown error");
                            }
                            return;
                        }

                        String token = task.getResult();
                        if (callback != null) {
                            callback.onSuccess(token);
                        }
                    }
                });
    }

    public static Message getLastRespondedMessage() {
        return mLastRespondedMessage;
    }

    public static void onTokenReceived(String token) {
        if (mCallback != null) {
            mCallback.onTokenReceived(token);
        }
    }

    /**
     * Extras without a non-empty message id convert to null and return here, so such extras never
     * overwrite the last opened message.
     */
    public static void onMessageOpened(Bundle extras) {
        Message message = MessageHelper.fromExtras(extras);
        if (message == null) {
            return;
        }

        Log.d(TAG, "onMessageOpened(): message_id = " + message.messageId);
        mLastRespondedMessage = message;

        if (mCallback != null) {
            // A RuntimeException thrown by the listener is caught and logged so it does not
            // propagate into the activity code that delivered the extras.
            try {
                mCallback.onMessageOpened(message);
            } catch (RuntimeException exception) {
                Log.w(TAG, "Can not invoke onMessageOpened event when the app is not running!");
            }
        }
    }

    /**
     * A message without a notification part converts to null and is dropped here without reaching
     * the listener.
     */
    public static void onMessageReceived(RemoteMessage remoteMessage) {
        Message message = MessageHelper.fromMessage(remoteMessage);
        if (message == null) {
            return;
        }

        Log.d(TAG, "onMessageReceived(): message_id = " + message.messageId);

        if (mCallback != null) {
            try {
                mCallback.onMessageReceived(message);
            } catch (RuntimeException exception) {
                Log.w(TAG, "Can not invoke onMessageReceived event when the app is not running!");
            }
        }
    }
}
