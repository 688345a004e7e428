/*
 * Wires a data-binding fragment into Hilt dependency injection. On the first attach it builds a
 * context wrapper tied to this fragment, lazily creates a component manager, and injects the
 * concrete detail fragment through CampaignDetailInjector. getContext and onGetLayoutInflater hand
 * out wrapped contexts so lookups and inflated views resolve through the fragment's component. The
 * default ViewModel factory is replaced by Hilt's fragment factory. The injected flag makes
 * whichever onAttach overload runs first do the injection, and later calls skip it.
 */
package app.campaign.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.ui.base2.BaseLocalizedScreen;

import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignDetail.BisuCampaignDetailFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class BaseBindingFragment<V extends ViewDataBinding> extends BaseLocalizedScreen<V>
        implements GeneratedComponentManager<Object> {
    /**
     * Taken from the get-context-fix flag; when true, getContext still returns the wrapper after
     * the host context is gone instead of null.
     */
    public boolean contextInjected;
    public boolean injected;
    /**
     * Volatile so the double-checked lock in generatedComponent publishes a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public android.content.ContextWrapper contextWrapper;

    public BaseBindingFragment(int layoutId) {
        super(layoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Context getContext() {
        // Returns null only when detached with the fix flag off; otherwise it builds or reuses the
        // wrapper.
        if (super.getContext() == null) {
            if (!this.contextInjected) {
                return null;
            }
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // The wrapper is built once and kept, so a later attach reuses it; onAttach(Activity)
        // checks that it still belongs to the same activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((CampaignDetailInjector) this.generatedComponent())
                    .inject(
                            (BisuCampaignDetailFragment)
                                    this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater =
                super.onGetLayoutInflater(bundle);
        // Clones the inflater over a wrapped context so views inflated for this fragment can reach
        // its component.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(
                        layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock once the manager exists, and the second check stops
        // two threads from both creating one.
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if the fragment is reattached to a different activity, since the cached wrapper
        // would still point at the old one.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((CampaignDetailInjector) this.generatedComponent())
                    .inject(
                            (BisuCampaignDetailFragment)
                                    this);
        }
    }
}
