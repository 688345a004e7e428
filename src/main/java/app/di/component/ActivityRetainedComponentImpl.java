/*
 * Holds the activity-retained level of the component tree. It keeps the application component,
 * hands it together with itself to each new ActivityComponentBuilder, and serves the retained
 * lifecycle from a provider set up in its constructor.
 */
package app.di.component;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import app.di.ScopedProvider;
import javax.inject.Provider;

/**
 * The Activity-retained component.
 */
@SuppressWarnings("unchecked")
public final class ActivityRetainedComponentImpl extends GeneratedFragmentBase {

    public final ApplicationComponent singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent = this;

    public Provider activityRetainedComponentBuilderProvider;

    public ActivityRetainedComponentImpl(
            ApplicationComponent singletonComponent
    ) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponentBuilderProvider =
                ScopedProvider.of(new ActivityRetainedComponentBuilderFactory<>());
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast relies on the provider's factory yielding a RetainedLifecycleImpl, which is an
        // ActivityRetainedLifecycle.
        return (ActivityRetainedLifecycle) activityRetainedComponentBuilderProvider.get();
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder(singletonComponent, activityRetainedComponent);
    }

    /**
     * Despite its name, each get constructs a new RetainedLifecycleImpl, not a builder.
     */
    public static final class ActivityRetainedComponentBuilderFactory<T> implements Provider<T> {
        @Override
        public final T get() {
            return (T) (new RetainedLifecycleImpl());
        }
    }
}
