/*
 * Receives Firebase Cloud Messaging service callbacks and passes each new token and incoming
 * message straight to Manager's static methods, which do the conversion and the listener dispatch.
 */
package by.pellevan.messaging.firebase;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MessageForwardingService extends FirebaseMessagingService {

    private static final String TAG = "MessageForwarding";

    @Override
    public void onNewToken(String token)
    {
        Manager.onTokenReceived(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage message)
    {
        Log.d(TAG, "Message received: " + message.getMessageId());
        Manager.onMessageReceived(message);
    }
}
