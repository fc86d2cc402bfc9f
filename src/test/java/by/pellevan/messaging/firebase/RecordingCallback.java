/*
 * Acts as the game side in tests, appending each delivered token or message to its own list in
 * call order so tests can count and inspect deliveries.
 */
package by.pellevan.messaging.firebase;

import by.pellevan.messaging.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Records what Manager hands the game; throws from the message methods when asked to.
 */
class RecordingCallback implements MessagingCallback {
    final List<String> tokens = new ArrayList<>();
    final List<Message> received = new ArrayList<>();
    final List<Message> opened = new ArrayList<>();
    /**
     * Affects only the two message methods; onTokenReceived never throws.
     */
    boolean fail;

    @Override
    public void onTokenReceived(String token) {
        tokens.add(token);
    }

    @Override
    public void onMessageReceived(Message message) {
        // Recording comes before the throw, so a call that fails still counts as delivered.
        received.add(message);
        if (fail) {
            throw new IllegalStateException("game not running");
        }
    }

    @Override
    public void onMessageOpened(Message message) {
        opened.add(message);
        if (fail) {
            throw new IllegalStateException("game not running");
        }
    }
}
