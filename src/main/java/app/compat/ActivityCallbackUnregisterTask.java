/*
 * Runnable that, when run, unregisters the stored lifecycle callbacks from the stored Application,
 * so the removal can be queued and done later.
 */
package app.compat;

import android.app.Application;

public final class ActivityCallbackUnregisterTask implements java.lang.Runnable {

    public final Application application;
    public final ActivityTracker.LifecycleCallbacks callbacks;

    public ActivityCallbackUnregisterTask(Application application, ActivityTracker.LifecycleCallbacks callback) {
        this.application = application;
        this.callbacks = callback;
    }

    @Override
    public final void run() {
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
