/*
 * Exercises the library end to end as a game would and prints every callback to stdout, asserting
 * nothing. It registers a MessagingCallback and requests a token through Manager. Next, it
 * launches the launcher activity with a tapped notification's extras and delivers a second tap to
 * the running activity through newIntent, then reads back the last responded message. Finally, it
 * starts the messaging service and feeds it a new token and a notification message. The callback
 * is set first because events that arrive with no callback set are dropped.
 */
package by.pellevan.messaging.firebase;

import android.content.Intent;

import by.pellevan.messaging.Message;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the library as Android, Firebase and a game would, and prints what comes back:
 * mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    /**
     * String concatenation prints absent fields as "null" and the data map in Map's own toString
     * form.
     */
    private static void print(String event, Message message) {
        System.out.println(event + ": id=" + message.messageId + " title=" + message.title
                + " body=" + message.body + " count=" + message.count + " data=" + message.data);
    }

    @Test
    public void run() throws Exception {
        // The game.
        Manager.setCallback(new MessagingCallback() {
            @Override
            public void onTokenReceived(String token) {
                System.out.println("game: new token " + token);
            }

            @Override
            public void onMessageReceived(Message message) {
                print("game: message received", message);
            }

            @Override
            public void onMessageOpened(Message message) {
                print("game: message opened", message);
            }
        });
        // TokenRequestTest asserts right after requestToken returns, so this line prints before
        // any of the launch output.
        Manager.requestToken(new TokenCallback() {
            @Override
            public void onSuccess(String token) {
                System.out.println("game: requested token " + token);
            }

            @Override
            public void onFailure(String errorMessage) {
                System.out.println("game: token request failed: " + errorMessage);
            }
        });

        // Android: a tapped notification launches the app, a second one reaches it running.
        Intent launch = AndroidHost.launchIntent()
                .putExtra("google.message_id", "0:1001").putExtra("title", "Daily bonus")
                .putExtra("body", "Your coins are waiting").putExtra("reward", "coins");
        // The launch intent's own extras form the first message, 0:1001 "Daily bonus"; "reward" is
        // not a known key and ends up in the message data.
        ActivityController<?> activity = AndroidHost.launch(launch);
        // Copying launch keeps its component and extras, and each putExtra then overwrites one of
        // them, so the second message is 0:1002 "New level" with reward "level".
        activity.newIntent(new Intent(launch).putExtra("google.message_id", "0:1002")
                .putExtra("title", "New level").putExtra("body", "Level 12 is open").putExtra("reward", "level"));
        // Prints whichever tapped message Manager recorded last.
        print("game: last responded message", Manager.getLastRespondedMessage());

        // Firebase: the service registered for MESSAGING_EVENT gets a new token and a message.
        MessageForwardingService service = AndroidHost.startMessagingService();
        service.onNewToken("refreshed-token");
        // Per MessageForwardingServiceTest, the notification count 2 becomes the message count and
        // the event map becomes the message data.
        service.onMessageReceived(new RemoteMessage("0:1003", Map.of("event", "tournament"),
                new RemoteMessage.Notification("Tournament", "Starts in 5 minutes", "ic_cup", 2)));
    }
}
