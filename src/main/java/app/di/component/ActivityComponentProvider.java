/*
 * Keeps only the application component out of its three constructor arguments and exposes it as a
 * public final field.
 */
package app.di.component;

public final class ActivityComponentProvider
       {
  public final ApplicationComponent singletonComponent;

  public ActivityComponentProvider(
      ApplicationComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponentImpl,
      ActivityComponentImpl activityComponentImpl) {
    this.singletonComponent = singletonComponent;
   }
}
