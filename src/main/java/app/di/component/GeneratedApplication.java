/*
 * Owns the application component through Hilt's ApplicationComponentManager, whose supplier builds
 * an ApplicationComponent around this application, and injects the app during onCreate.
 */
package app.di.component;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import tr.com.selrerix.app.application.WaterApplication;

/**
 * Application base that owns the application component and injects {@link WaterApplication}.
 */
public abstract class GeneratedApplication extends Application implements GeneratedComponentManager {

  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public Object get() {
              // Passes this application in as the context that the component's bindings see.
              return new ApplicationComponent(new ApplicationContextModule(GeneratedApplication.this));
            }
          });

  // Makes sure the application is injected only once, before super.onCreate().
  public boolean injected = false;

  @Override
  public void onCreate() {
    if (!injected) {
      // Set before injecting, so a throwing injection is not retried; the cast requires the
      // concrete class to be a WaterApplication.
      injected = true;
      ((ApplicationInjector) generatedComponent()).injectApplication((WaterApplication) this);
    }
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }
}
