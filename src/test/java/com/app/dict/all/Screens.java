package com.app.dict.all;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts screens the way Android does: the launcher activity that the manifest names, and each
 * activity that a screen asks to start, from its intent. Background tasks run as they are started.
 */
public class Screens {
    public static Activity launch() throws Exception {
        // Resolving the MAIN/LAUNCHER entry starts whatever activity the manifest names, not a
        // fixed class.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        return start(intent);
    }

    /** Starts the activity that the screen asked for last. */
    public static Activity next(Activity screen) throws Exception {
        // getNextStartedActivity also removes that intent from the recorded queue.
        return start(shadowOf(screen).getNextStartedActivity());
    }

    public static Activity start(Intent intent) throws Exception {
        // Background tasks run at once on the calling thread, so their results are ready when
        // setup returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs the work the screen posted to the main looper before the activity is returned.
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
