/*
 * Starts the app's activity and messaging service under Robolectric by asking the package manager
 * what the manifest registers, rather than naming classes directly. launchIntent supplies the
 * launcher intent, launch loads that intent's component class and runs it through setup, and
 * startMessagingService resolves whichever service answers the Firebase messaging event and
 * creates it. Tests therefore exercise whatever classes the manifest declares.
 */
package by.pellevan.messaging.firebase;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the library's activity and service as Android does, from what the manifest registers.
 */
class AndroidHost {

    /**
     * getLaunchIntentForPackage returns null when the package has no launcher activity, and launch
     * would then fail on getComponent.
     */
    static Intent launchIntent() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    static ActivityController<? extends Activity> launch(Intent intent) throws Exception {
        // asSubclass throws ClassCastException if the component is not an Activity, before
        // anything is built.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start and resume, so the intent's extras are
        // processed before this returns.
        return Robolectric.buildActivity(type, intent).setup();
    }

    static MessageForwardingService startMessagingService() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app's own services, so a service in another package
        // cannot match.
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveService(intent, 0);
        Class<? extends Service> type = Class.forName(info.serviceInfo.name).asSubclass(Service.class);
        // create() runs only onCreate; the cast throws if the registered class is not
        // MessageForwardingService or a subclass.
        return (MessageForwardingService) Robolectric.buildService(type, intent).create().get();
    }
}
