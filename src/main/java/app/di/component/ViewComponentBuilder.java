/*
 * Builds Hilt view components from the application, activity-retained and activity components
 * handed in by ActivityComponentImpl, returning itself from view() without keeping the view and
 * creating a CartFooterViewInjector on each build().
 */
package app.di.component;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;

/**
 * The builder for the view component.
 */
public final class ViewComponentBuilder implements dagger.hilt.android.internal.builders.ViewComponentBuilder {

    public final ApplicationComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final ActivityComponentImpl activityComponent;

    public ViewComponentBuilder(
            ApplicationComponent singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent,
            ActivityComponentImpl activityComponent
    ) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public ViewComponentBuilder view(View view) {
        return this;
    }

    @Override
    public ViewComponent build() {
        // Only the application component reaches the built component; the retained and activity
        // components stored here are not passed on.
        return new CartFooterViewInjector(singletonComponent);
    }
}
