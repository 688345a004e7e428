package app.di.component;

/**
 * The builder for the view component.
 */
public final class ViewComponentBuilder {

    public final ApplicationComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final ActivityComponentImpl activityComponent;

    /**
     * Takes all three enclosing components, so a view component can resolve bindings from the
     * application, retained and activity levels.
     */
    public ViewComponentBuilder(
            ApplicationComponent singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent,
            ActivityComponentImpl activityComponent
    ) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }
}
