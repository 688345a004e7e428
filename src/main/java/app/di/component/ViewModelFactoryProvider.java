/*
 * Stores the application and activity-retained components given at construction and declares no
 * methods of its own.
 */
package app.di.component;

import builders.ComponentBuilder;

public final class ViewModelFactoryProvider implements ComponentBuilder
       {
  public final ApplicationComponent singletonComponent;

  /**
   * Holds the activity-retained component instance itself, not a builder.
   */
  public final ActivityRetainedComponentImpl componentBuilder;

  public ViewModelFactoryProvider(
      ApplicationComponent singletonComponent,
      ActivityRetainedComponentImpl componentBuilder) {
    this.singletonComponent = singletonComponent;
    this.componentBuilder = componentBuilder;
  }
}
