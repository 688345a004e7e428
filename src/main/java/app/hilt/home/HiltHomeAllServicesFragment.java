/*
 * Base fragment for the home all-services screen that wires it into Hilt with the fixed layout
 * R.layout.fragment_bisu_home_all_services. A lazily built FragmentComponentManager supplies the
 * component, which is cast to HomeAllServicesFragmentInjector to inject the concrete
 * HomeAllServicesFragment once. The context wrapper built during attach is what getContext and the
 * inflater expose.
 */
package app.hilt.home;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import ixlato.mobi.waterboyandroid.R;

import app.ui.base2.BaseLocalizedScreen;



public abstract class HiltHomeAllServicesFragment<DB extends ViewDataBinding> extends BaseLocalizedScreen<DB> implements GeneratedComponentManager<Object> {
    /**
     * Created on first use by initContextWrapper and reused afterwards; this, not the raw host
     * context, is what getContext returns.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile so the first, unlocked null check in generatedComponent cannot see a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public boolean hasAttachedContext;
    public final Object componentLock;
    public boolean injected;

    public HiltHomeAllServicesFragment() {
        super(R.layout.fragment_bisu_home_all_services);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Context getContext() {
        // Null is returned only before any attach; if hasAttachedContext was set, the wrapper is
        // still returned after super.getContext() goes null.
        if (super.getContext() == null && !this.hasAttachedContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested through the default factory go through Hilt's fragment factory,
        // with the inherited factory passed in as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            final Context baseContext = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            this.hasAttachedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        // One attach can invoke both onAttach overloads, so the flag keeps inject to a single
        // call. The cast requires this instance to be a HomeAllServicesFragment.
        if (!this.injected) {
            this.injected = true;
            ((HomeAllServicesFragmentInjector) this.generatedComponent()).inject((HomeAllServicesFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a fragment-bound wrapper, so views it creates can reach
        // this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // componentLock guards creation, so at most one FragmentComponentManager exists per
        // fragment.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists from a prior attach, it must resolve to the same activity;
        // otherwise IllegalStateException is thrown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((HomeAllServicesFragmentInjector) this.generatedComponent()).inject((HomeAllServicesFragment) this);
        }
    }
}
