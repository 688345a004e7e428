/*
 * Gives both push messaging services their adjustService from the application component, calling
 * the provider's get() on every injection.
 */
package app.di.component;

import tr.com.selrerix.app.push.BisuFirebaseMessagingService;
import tr.com.selrerix.app.push.BisuHuaweiMessagingService;

public final class ServiceInjectorImpl
        extends ServiceInjector
         {
  public final ApplicationComponent singletonComponent;

  public ServiceInjectorImpl(
      ApplicationComponent singletonComponent)  {
    this.singletonComponent = singletonComponent;
   }

  /**
   * Same as the Firebase path below; whether both services share one instance depends on how
   * adjustService is scoped.
   */
  @Override
  public void injectHuaweiMessagingService(BisuHuaweiMessagingService bisuHuaweiMessagingService) {
    bisuHuaweiMessagingService.adjustService = singletonComponent.adjustService.get();
  }

  @Override
  public void injectFirebaseMessagingService(BisuFirebaseMessagingService bisuFirebaseMessagingService) {
    bisuFirebaseMessagingService.adjustService = singletonComponent.adjustService.get();
  }
}
