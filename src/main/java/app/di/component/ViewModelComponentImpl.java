/*
 * Answers Hilt's view model factory with a lookup map built on each call: any ViewModel subclass
 * asked for yields a provider that has Bindings construct it from the singleton component and this
 * component's saved-state handle. The map can't be listed, because its entry set is empty, so size
 * and iteration see nothing; there are no assisted factories.
 */
package app.di.component;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The view model component: Hilt's factory asks it for the view model of a class listed in
 * ActivityComponentImpl.viewModelKeys(); the view model is built by its constructor (Bindings).
 */
public final class ViewModelComponentImpl
        implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

    private final Bindings bindings;

    public ViewModelComponentImpl(ApplicationComponent singletonComponent, SavedStateHandle savedStateHandle) {
        this.bindings = new Bindings(singletonComponent, savedStateHandle);
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        return new AbstractMap<Class<?>, Provider<ViewModel>>() {
            @Override
            public Provider<ViewModel> get(Object key) {
                // Keys that aren't classes, or are classes outside ViewModel, give null, which
                // containsKey reports as absent.
                if (!(key instanceof Class) || !ViewModel.class.isAssignableFrom((Class<?>) key)) return null;
                @SuppressWarnings("unchecked")
                Class<? extends ViewModel> type = (Class<? extends ViewModel>) key;
                // Each lookup returns a new provider that calls Bindings.construct on every get,
                // passing the class both as the requested key and as the type to build.
                return () -> bindings.construct(type, type);
            }

            @Override
            public boolean containsKey(Object key) {
                return get(key) != null;
            }

            @Override
            public Set<Entry<Class<?>, Provider<ViewModel>>> entrySet() {
                return Collections.emptySet();
            }
        };
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
