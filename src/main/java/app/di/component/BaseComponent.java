package app.di.component;

import java.util.Set;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application (singleton) component's type: the entry points that Hilt's managers look up on
 * the application, answered by ApplicationComponent's own methods.
 */
public abstract class BaseComponent implements SingletonComponent, GeneratedComponent, ApplicationInjector,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /** The builder of the activity-retained component. */
    public abstract ComponentProvider createAppModule();

    /** The values bound to @DisableFragmentGetContextFix (none). */
    public abstract Set<Boolean> createConfigStore();

    /** The builder of the service component. */
    public abstract ServiceComponentBuilder createRetrofitModule();

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return createAppModule();
    }

    @Override
    public final dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
        return createRetrofitModule();
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return createConfigStore();
    }
}
