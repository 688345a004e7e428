package app.compat;

import android.app.Application;

/**
 * Tracks an activity through its lifecycle callbacks.
 */
public final class ActivityTracker {

    /**
     * Callbacks registered with the application for one tracked activity. target holds the token
     * that DeferredAssignment posts; ActivityCallbackUnregisterTask removes the callbacks again.
     */
    public abstract static class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        public Object target;
    }
}
