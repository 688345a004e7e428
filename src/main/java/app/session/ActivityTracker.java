/*
 * Lifecycle callback that keeps a static reference to the activity most recently created, started
 * or resumed. It clears the reference when that same activity pauses, stops or is destroyed. Every
 * event except saving instance state is logged with the activity's class name.
 */
package app.session;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import logging.EncryptLog;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static Activity currentActivity;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        EncryptLog.log("onActivityCreated:" + activity.getLocalClassName());
        currentActivity = activity;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        EncryptLog.log("onActivityDestroyed:" + activity.getLocalClassName());
        if (currentActivity == activity) currentActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        EncryptLog.log("onActivityPaused:" + activity.getLocalClassName());
        // Between one activity pausing and the next being created the field is null, so readers
        // must expect null.
        if (currentActivity == activity) currentActivity = null;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        EncryptLog.log("onActivityResumed:" + activity.getLocalClassName());
        currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // not handled
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        EncryptLog.log("onActivityStarted:" + activity.getLocalClassName());
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        EncryptLog.log("onActivityStopped:" + activity.getLocalClassName());
        // The identity check keeps a late callback from an older activity from clearing a newer
        // one: when A opens B, B resumes before A stops, so A's stop leaves B in place.
        if (currentActivity == activity) currentActivity = null;
     }
}
