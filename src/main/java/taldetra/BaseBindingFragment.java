package taldetra;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.component.FragmentInjector;
import tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.m3d.BisuTaldetraFragment;

import app.ui.base2.BaseLocalizedScreen;

/**
 * The Hilt base of BisuTaldetraFragment (as PaymentSelectionHiltFragment is of the payment selection).
 * Only a BisuTaldetraFragment may extend this, because injection casts this to that
 * type and throws ClassCastException otherwise.
 */
public abstract class BaseBindingFragment<DB extends ViewDataBinding> extends BaseLocalizedScreen<DB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public BaseBindingFragment(int id) {
        super(id);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Both onAttach overloads inject, and the flag keeps it to one injection whichever runs
        // first.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectBisuTaldetraFragment((BisuTaldetraFragment) this);
        }
    }

    public android.content.ContextWrapper contextWrapper;
    public boolean contextIsHilt;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    // Lazily wraps the host context so that Hilt can build view components from it.
    public final void ensureContextWrapper() {
        // The wrapper is built once and kept, which is why onAttach(Activity) expects a later
        // attach to bring the same activity.
        if (this.contextWrapper == null) {
            this.contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextIsHilt = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless contextIsHilt was already true; otherwise the wrapper
        // is created on demand.
        if (super.getContext() == null && !contextIsHilt) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater gets a new wrapper around the inflater's own context, not the cached
        // contextWrapper.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // The volatile field makes other threads see this manager only once it is
                    // fully built.
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;
        // This passes on first attach, when there is no wrapper yet, or when the wrapper belongs
        // to the same activity; a retained fragment reattached elsewhere fails it.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectBisuTaldetraFragment((BisuTaldetraFragment) this);
        }
    }
}
