/*
 * Base for a data-bound fragment screen that wires the Hilt context wrapper and injects this
 * fragment's members. Either onAttach overload builds the FragmentContextWrapper once, then hands
 * this fragment, cast to BisuCampaignDetailFragment, to the CampaignDetailInjector obtained from
 * s(). The injected flag is shared by both overloads, so injection runs once. getContext and
 * onGetLayoutInflater hand out wrapper contexts, and s() lazily creates a single f_2 guarded by
 * componentLock.
 */
package app.campaign.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.g1_2;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

import app.ui.base2.BaseLocalizedScreen;

import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignDetail.BisuCampaignDetailFragment;

import compat.ContextUtils;

import pn.a_2;

import rn.b_2;

import up.c0_2;

public abstract class BaseBindingFragment<V extends ViewDataBinding> extends BaseLocalizedScreen<V>
        implements b_2 {
    /**
     * Holds the result of ContextUtils.a for the base context, recorded only when the wrapper is
     * first built; getContext consults it once the base context is gone.
     */
    public boolean contextInjected;
    public boolean injected;
    /**
     * Volatile, so the double-checked creation in s() gives other threads a fully constructed
     * instance.
     */
    public volatile f_2 componentManager;
    public final Object componentLock;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public BaseBindingFragment(int layoutId) {
        super(layoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Context getContext() {
        // Returns null only while the base context is absent and contextInjected is false;
        // otherwise it returns the wrapper, building it first if needed.
        if (super.getContext() == null) {
            if (!this.contextInjected) {
                return null;
            }
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final g1_2.b_2 getDefaultViewModelProviderFactory() {
        return a_2.a(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // The wrapper is built once, so a later base context never replaces it.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextInjected = ContextUtils.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        // Both onAttach overloads share this flag, so injection happens once whichever overload
        // runs first.
        if (!this.injected) {
            // The cast below succeeds only if the runtime instance is a
            // BisuCampaignDetailFragment, and the object from s() must implement
            // CampaignDetailInjector.
            this.injected = true;
            ((CampaignDetailInjector) this.s())
                    .inject(
                            (BisuCampaignDetailFragment)
                                    this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater =
                super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapper built from it and this fragment, so views inflated
        // through it receive that wrapper as their context.
        return layoutInflater.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(
                        layoutInflater, this));
    }

    @Override
    public final Object s() {
        // Double-checked locking: the unlocked test skips the lock once the manager exists, and
        // the locked test stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.s();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds when no wrapper exists yet, or when f_2.b of the existing wrapper is
        // this same activity; the message says re-attaching with another context is not expected.
        c0_2.i(
                contextWrapper == null
                        || f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((CampaignDetailInjector) this.s())
                    .inject(
                            (BisuCampaignDetailFragment)
                                    this);
        }
    }
}
