/*
 * A builder that hands the three enclosing components to each fragment component it builds. The
 * fragment passed to fragment() is not kept, so every component built from one builder is the same
 * apart from its identity.
 */
package app.di.component;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;

/**
 * The builder for the fragment component.
 */
public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public final ApplicationComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final ActivityComponentImpl activityComponent;

    public FragmentComponentBuilder(
            ApplicationComponent singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent,
            ActivityComponentImpl activityComponent
    ) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        // Hilt's builder protocol passes the fragment in first, but nothing built here depends on
        // it; returning this lets the call chain straight into build().
        return this;
    }

    @Override
    public FragmentComponent build() {
        // Each call creates a new FragmentInjectorImpl that shares the same three parent
        // components.
        return new FragmentInjectorImpl(singletonComponent, activityRetainedComponent, activityComponent);
    }
}
