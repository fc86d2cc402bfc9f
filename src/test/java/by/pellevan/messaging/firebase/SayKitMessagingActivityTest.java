/*
 * Launches the manifest's launcher activity with a tapped notification's extras and checks what
 * reaches onMessageOpened. A message is expected on launch and on each new intent, and none when
 * google.message_id is missing or empty. The last responded message must be recorded even when no
 * callback is set or the callback throws.
 */
package by.pellevan.messaging.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import by.pellevan.messaging.Message;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SayKitMessagingActivityTest {

    private final RecordingCallback callback = new RecordingCallback();

    @Before
    public void setCallback() {
        Manager.setCallback(callback);
    }

    /**
     * The launcher's intent, as Android builds it from the manifest, with a tapped notification's
     * extras.
     */
    private static Intent tapped(String messageId) {
        // Each call builds a fresh intent, so editing one, as the second test does, leaves the
        // others untouched.
        return AndroidHost.launchIntent().putExtra("google.message_id", messageId)
                .putExtra("title", "Title")
                .putExtra("body", "Body")
                .putExtra("reward", "coins");
    }

    @Test
    public void tappedNotificationIsReportedOnLaunchAndOnNewIntent() throws Exception {
        ActivityController<?> activity = AndroidHost.launch(tapped("m-1"));
        activity.newIntent(tapped("m-2"));

        assertEquals(2, callback.opened.size());
        Message message = callback.opened.get(0);
        assertEquals("m-1", message.messageId);
        assertEquals("Title", message.title);
        assertEquals("Body", message.body);
        // No count extra is given, so the count is expected to be -1.
        assertEquals(-1, message.count);
        // "reward" is not one of the named keys, so it is expected in the message's data map.
        assertEquals("coins", message.data.get("reward"));
        assertEquals("m-2", callback.opened.get(1).messageId);
    }

    @Test
    public void launchWithoutOrWithEmptyMessageIdIsIgnored() throws Exception {
        Intent plain = tapped("m-3");
        plain.removeExtra("google.message_id");
        // The first message arrives with no id extra and the second with an empty one, and neither
        // may be reported.
        AndroidHost.launch(plain).newIntent(tapped(""));

        assertTrue(callback.opened.isEmpty());
    }

    @Test
    public void lastRespondedMessageIsRecordedWithNoCallbackOrAThrowingOne() throws Exception {
        Manager.setCallback(null);
        // With no callback, nothing is opened, yet Manager still records the message.
        AndroidHost.launch(tapped("m-4"));
        assertEquals("m-4", Manager.getLastRespondedMessage().messageId);

        Manager.setCallback(callback);
        callback.fail = true;
        AndroidHost.launch(tapped("m-5"));
        assertEquals(1, callback.opened.size());
        // assertSame shows the recorded message is the very object handed to the callback that
        // threw.
        assertSame(callback.opened.get(0), Manager.getLastRespondedMessage());
    }
}
