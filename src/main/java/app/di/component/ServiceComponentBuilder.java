package app.di.component;

/**
 * The builder for the service component.
 */
public final class ServiceComponentBuilder {

    public final ApplicationComponent singletonComponent;

    /**
     * Takes only the application component, so services see no activity-level bindings.
     */
    public ServiceComponentBuilder(
            ApplicationComponent singletonComponent
    ) {
        this.singletonComponent = singletonComponent;
    }
}
