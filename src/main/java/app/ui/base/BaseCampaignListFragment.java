/*
 * Base fragment for the campaign list screen that connects a data-binding layout to Hilt
 * injection. It creates its FragmentComponentManager on first use, returns a context wrapper from
 * getContext, wraps the layout inflater with the component, and injects the CampaignListFragment
 * subclass once, whichever onAttach overload runs first. The contextWrapper, contextReady,
 * injected and componentManager fields carry this state across those calls.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import ixlato.mobi.waterboyandroid.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.base2.BaseLocalizedScreen;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseCampaignListFragment<DB extends ViewDataBinding> extends BaseLocalizedScreen<DB> implements GeneratedComponentManager<Object> {

    public android.content.ContextWrapper contextWrapper;
    public boolean contextReady;

    public BaseCampaignListFragment() {
        // The layout is fixed here, so subclasses do not choose their own.
        super(R.layout.fragment_bisu_campaign_list);
    }

    @Override
    public final Context getContext() {
        // Returns null only while no base context exists and the flag leaves contextReady false;
        // otherwise the single shared wrapper is returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // Created only once; later calls keep the first wrapper even if the base context changes.
        if (contextWrapper == null) {
            contextWrapper =
                FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureContextWrapper();

        if (!injected) {
            // Setting injected before injecting stops the other onAttach overload from injecting
            // again; the cast fails unless the concrete class is CampaignListFragment.
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((CampaignListFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    @Override
    public final Object generatedComponent() {
        // Lazily created with double-checked locking
        if (componentManager == null) {
            // The lock plus the second null check ensure that concurrent first calls create just
            // one manager.
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Guards against the fragment being retained and reattached to a new activity: a wrapper
        // tied to another activity throws IllegalStateException.
        Preconditions.checkState(
            contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                + " retained."
        );

        ensureContextWrapper();

        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((CampaignListFragment) this);
        }
    }
}
