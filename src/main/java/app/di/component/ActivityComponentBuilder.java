package app.di.component;

/**
 * The builder for the activity component.
 */
public final class ActivityComponentBuilder {

    public final ApplicationComponent singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Holds both parent components so an activity component can later be built on top of them.
     */
    public ActivityComponentBuilder(
            ApplicationComponent singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent
    ) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
