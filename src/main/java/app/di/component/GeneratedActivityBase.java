package app.di.component;

import java.util.Map;

import java.util.Map;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/* held: GeneratedActivityBase.txt #2 (waits for: MainActivityInjector)
import app.main.MainActivityInjector;
*/

/**
 * Activity-level component entry points, including the main activity injector.
 */
public abstract class GeneratedActivityBase
    implements DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        GeneratedComponent,
        /* held: GeneratedActivityBase.txt #3 (waits for: MainActivityInjector)
        MainActivityInjector,
        */
        dagger.hilt.android.components.ActivityComponent {

    public abstract Map<Class<?>, Boolean> viewModelKeys();

    public abstract ViewModelComponentBuilder viewModelComponentBuilder();

    public abstract DefaultViewModelFactories.InternalFactoryFactory viewModelBuilder();

    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        return viewModelKeys();
    }

    @Override
    public final dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
        return viewModelComponentBuilder();
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return viewModelBuilder();
    }
}
