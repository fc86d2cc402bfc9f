/*
 * Declares an Activity subclass with no members, so it behaves exactly as Activity does.
 */
package by.pellevan;

import android.app.Activity;

public class SayKitActivity extends Activity {
}
