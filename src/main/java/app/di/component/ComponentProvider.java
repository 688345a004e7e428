/*
 * Builds activity-retained components: each build call wraps the stored application component in a
 * new ActivityRetainedComponentImpl.
 */
package app.di.component;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * The builder of the activity-retained component; it holds only the application component.
 */
public final class ComponentProvider implements ActivityRetainedComponentBuilder {
  public final ApplicationComponent singletonComponent;

  public ComponentProvider(
      ApplicationComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
   }

  /**
   * Drops the holder and returns this, so chained builder calls still work, but the component
   * built afterwards never receives the holder.
   */
  @Override
  public ComponentProvider savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
    return this;
  }

  /**
   * Nothing is cached, so two build calls give two separate components over the same application
   * component.
   */
  @Override
  public ActivityRetainedComponent build() {
    return new ActivityRetainedComponentImpl(singletonComponent);
  }
}
