/*
 * Hilt base for a Firebase messaging service: onCreate injects the subclass's fields before the
 * superclass's onCreate runs. The service component manager is created lazily under a lock, and
 * generatedComponent goes through it, so injection and any later component lookup share one
 * manager.
 */
package sz;

import app.di.component.ServiceInjector;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import tr.com.selrerix.app.push.BisuFirebaseMessagingService;

/**
 * Hilt base of {@link BisuFirebaseMessagingService}: fills its injected fields from the service component when the
 * service is created.
 */
public abstract class FirebaseMessagingBase extends com.google.firebase.messaging.FirebaseMessagingService implements GeneratedComponentManagerHolder {

    private volatile ServiceComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked locking: the field is volatile, so a thread that skips the lock still
        // sees a fully built manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // Once the flag is set, a later call to inject from onCreate or from a subclass does
        // nothing.
        if (!injected) {
            injected = true;
            ((ServiceInjector) generatedComponent()).injectFirebaseMessagingService(UnsafeCasts.<BisuFirebaseMessagingService>unsafeCast(this));
        }
    }
}
