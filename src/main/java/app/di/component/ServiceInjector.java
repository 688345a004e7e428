package app.di.component;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;
import tr.com.selrerix.app.push.BisuFirebaseMessagingService;
import tr.com.selrerix.app.push.BisuHuaweiMessagingService;

/**
 * The service component's type: the Hilt bases of the messaging services cast their component to
 * it and call their inject method.
 */
public abstract class ServiceInjector implements ServiceComponent, GeneratedComponent {

    public abstract void injectHuaweiMessagingService(BisuHuaweiMessagingService bisuHuaweiMessagingService);

    public abstract void injectFirebaseMessagingService(BisuFirebaseMessagingService bisuFirebaseMessagingService);
}
