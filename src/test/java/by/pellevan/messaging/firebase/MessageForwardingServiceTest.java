/*
 * Checks that the service registered for Firebase's messaging event hands tokens and notification
 * messages to the callback set on Manager, mapping RemoteMessage fields onto Message fields. It
 * also checks that data-only messages are dropped, that exceptions from the callback are
 * swallowed, and that events arriving with no callback set are dropped. startService gives each
 * test a fresh service and recorder.
 */
package by.pellevan.messaging.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import by.pellevan.messaging.Message;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageForwardingServiceTest {

    /**
     * JUnit builds a new test instance per test method, so the recorded lists start empty in every
     * test.
     */
    private final RecordingCallback callback = new RecordingCallback();
    private MessageForwardingService service;

    /**
     * Starts the service as Android does for Firebase's MESSAGING_EVENT.
     */
    @Before
    public void startService() throws Exception {
        service = AndroidHost.startMessagingService();
        // Manager's callback is set statically, so this replaces whatever an earlier test left
        // there.
        Manager.setCallback(callback);
    }

    @Test
    public void newTokenReachesTheGame() {
        service.onNewToken("token-2");

        assertEquals(1, callback.tokens.size());
        assertEquals("token-2", callback.tokens.get(0));
    }

    @Test
    public void notificationMessageReachesTheGame() {
        // The boxed count 4 is expected to arrive as the int count 4, alongside the icon and the
        // data map.
        service.onMessageReceived(new RemoteMessage("m-1", Map.of("level", "3"),
                new RemoteMessage.Notification("Title", "Body", "ic_gift", 4)));

        assertEquals(1, callback.received.size());
        Message message = callback.received.get(0);
        assertEquals("m-1", message.messageId);
        assertEquals("Title", message.title);
        assertEquals("Body", message.body);
        assertEquals("ic_gift", message.icon);
        assertEquals(4, message.count);
        assertEquals(Map.of("level", "3"), message.data);
    }

    @Test
    public void dataOnlyMessageIsDroppedAndAbsentCountIsMinusOne() {
        // m-2 carries no notification, so only m-3 should arrive, and its null count maps to -1.
        service.onMessageReceived(new RemoteMessage("m-2", Map.of("level", "3"), null));
        service.onMessageReceived(new RemoteMessage("m-3", Map.of(),
                new RemoteMessage.Notification("Title", "Body", null, null)));

        assertEquals(1, callback.received.size());
        assertEquals("m-3", callback.received.get(0).messageId);
        assertEquals(-1, callback.received.get(0).count);
    }

    @Test
    public void callbackExceptionIsNotRethrown() {
        // RecordingCallback records before throwing, so a size of 1 shows the callback ran; the
        // test passing shows its exception did not escape onMessageReceived.
        callback.fail = true;

        service.onMessageReceived(new RemoteMessage("m-4", Map.of(),
                new RemoteMessage.Notification("Title", "Body", null, 1)));

        assertEquals(1, callback.received.size());
    }

    @Test
    public void eventsWithNoCallbackSetAreDropped() {
        // The recorder is no longer registered, so its empty lists show the events reached no
        // callback at all.
        Manager.setCallback(null);

        service.onNewToken("token-3");
        service.onMessageReceived(new RemoteMessage("m-5", Map.of(),
                new RemoteMessage.Notification("Title", "Body", null, 1)));

        assertTrue(callback.tokens.isEmpty());
        assertTrue(callback.received.isEmpty());
    }
}
