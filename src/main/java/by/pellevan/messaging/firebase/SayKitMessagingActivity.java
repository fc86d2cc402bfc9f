/*
 * Passes the intent extras to Manager.onMessageOpened, both from onCreate and from onNewIntent.
 * This way a message is reported whether its intent starts the activity or reaches an existing
 * instance.
 */
package by.pellevan.messaging.firebase;

import android.content.Intent;
import android.os.Bundle;

import by.pellevan.SayKitActivity;

public class SayKitMessagingActivity extends SayKitActivity {

    private void onIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            Manager.onMessageOpened(extras);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        onIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onIntent(getIntent());
    }
}
