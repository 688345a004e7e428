package app.di.component;

/**
 * Holds only the application component. Nothing here creates or scopes objects.
 */
public final class ComponentProvider
       {
  public final ApplicationComponent singletonComponent;

  public ComponentProvider(
      ApplicationComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
   }
}
