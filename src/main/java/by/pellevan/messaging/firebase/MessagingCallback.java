/*
 * Listener that Manager notifies of new tokens, received messages and opened notifications.
 */
package by.pellevan.messaging.firebase;

import by.pellevan.messaging.Message;

public interface MessagingCallback {
    void onTokenReceived(String token);

    void onMessageReceived(Message message);

    void onMessageOpened(Message message);
}
