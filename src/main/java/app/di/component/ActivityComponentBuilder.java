/*
 * Builds the activity-level component for Hilt by wrapping the application and activity-retained
 * components given at construction in a new ActivityComponentImpl on each build call.
 */
package app.di.component;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;

/**
 * The builder for the activity component.
 */
public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

    public final ApplicationComponent singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentBuilder(
            ApplicationComponent singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent
    ) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        // The activity argument is not kept, so components built here depend only on the two
        // parent components.
        return this;
    }

    @Override
    public ActivityComponent build() {
        return new ActivityComponentImpl(singletonComponent, activityRetainedComponent);
    }
}
