package app.main;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import component.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import java.util.Objects;

import runtime.EntryPoints;

import viewmodel.DefaultViewModelFactories;
import viewmodel.HiltViewModelFactory;

/**
 * Activity base that lazily creates its component and builds the view model factory from it.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public BaseActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultProviderFactory = super.getDefaultViewModelProviderFactory();
        DefaultViewModelFactories.InternalFactoryFactory factoryFactory = ((DefaultViewModelFactories.ActivityEntryPoint) EntryPoints.get(this, DefaultViewModelFactories.ActivityEntryPoint.class)).getInternalFactoryFactory();
        if (getIntent() != null) {
            getIntent().getExtras();
        }
        // requireNonNull fails fast if the superclass returns no default factory.
        return new HiltViewModelFactory(factoryFactory.keySet, Objects.requireNonNull(defaultProviderFactory), factoryFactory.viewModelComponentBuilder);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus the lock ensure only one
        // ActivityComponentManager is created under concurrent calls.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
