/*
 * Injection base for the profile addresses screen, bound to the fixed
 * fragment_bisu_profile_addresses layout. On attach it wraps the host context in a fragment-bound
 * wrapper and lazily builds a FragmentComponentManager under a lock. It then injects the concrete
 * ProfileAddressesFragment once, through the component cast to ProfileAddressesFragmentInjector.
 * getContext and the layout inflater return contexts tied to this fragment, and the default
 * view-model factory is wrapped to use the same component.
 */
package bisu.profile.addresses;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.BaseLocalizedScreen;

import ixlato.mobi.waterboyandroid.R;


public abstract class ProfileAddressesFragmentBase<DB extends ViewDataBinding> extends BaseLocalizedScreen<DB> implements GeneratedComponentManager<Object> {
    /**
     * Volatile because generatedComponent reads it before taking the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;

    /**
     * Set before injecting so whichever onAttach overload runs second skips injection.
     */
    public boolean injected = false;

    /**
     * Taken from the FragmentGetContextFix flag when the wrapper is built. When true, getContext
     * keeps returning the wrapper after the superclass context is gone.
     */
    public boolean hasParentContext;

    public ProfileAddressesFragmentBase() {
        // Every subclass shares this single layout resource.
        super(R.layout.fragment_bisu_profile_addresses);
    }

    @Override
    public final Context getContext() {
        // Without a parent context the fragment reports no context.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the superclass factory as the fallback beneath Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper; later calls reuse it.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Must precede initContextWrapper so super.getContext() is available to wrap.
        super.onAttach(context);
        initContextWrapper();
        // Injection casts this to ProfileAddressesFragment, so any other subclass fails here with
        // a ClassCastException.
        if (!injected) {
            injected = true;
            ((ProfileAddressesFragmentInjector) this.generatedComponent()).injectProfileAddressesFragment((ProfileAddressesFragment) this);
        }
    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails with IllegalStateException if an existing wrapper belongs to a different activity
        // than the one now attaching.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ProfileAddressesFragmentInjector) this.generatedComponent()).injectProfileAddressesFragment((ProfileAddressesFragment) this);
        }
    }

    // Inflates views with a context wrapper bound to this fragment.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper bound to this fragment, so inflated views reach
        // its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
