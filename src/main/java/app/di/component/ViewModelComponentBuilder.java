/*
 * Collects what one view model component needs and hands it over in build: the singleton component
 * and the saved-state handle go into a new ViewModelComponentImpl. Call savedStateHandle before
 * build; otherwise the component is built with a null handle.
 */
package app.di.component;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * The builder for the view model component: one component per view model, with that view model's
 * SavedStateHandle.
 */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final ApplicationComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    private SavedStateHandle savedStateHandle;

    public ViewModelComponentBuilder(
            ApplicationComponent singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent
    ) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // Each call replaces any earlier handle; returning this lets the calls chain.
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        // The lifecycle is not stored, so build never sees it.
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new ViewModelComponentImpl(singletonComponent, savedStateHandle);
    }
}
