/*
 * Dagger Hilt base for the checkout tip screen. It builds one fragment-bound ContextWrapper over
 * the host context and creates a FragmentComponentManager on first use. It injects the fragment
 * through CheckoutTipInjector when first attached. Each entry point calls ensureContextWrapper
 * before using the wrapper, so the context, the cloned layout inflater and the component stay
 * consistent. Subclasses must be BisuCheckoutTipFragment, because injection casts this to that
 * type.
 */
package app.checkout.tip;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.BaseLocalizedScreen;

import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.payment.BisuCheckoutTipFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


public abstract class CheckoutTipFragmentBase<DB extends ViewDataBinding> extends BaseLocalizedScreen<DB> implements GeneratedComponentManager<Object> {
    /**
     * Created lazily by ensureContextWrapper and never replaced afterwards.
     */
    public ContextWrapper contextWrapper;
    public boolean injected;
    /**
     * volatile pairs with componentLock, so a manager built by one thread is seen fully by others
     * without locking.
     */
    public volatile FragmentComponentManager componentInstance;
    public final Object componentLock = new Object();

    /**
     * Guards injection so that a second onAttach call does not inject again.
     */
    public boolean attached = false;

    public CheckoutTipFragmentBase(int i) {
        super(i);
    }

    @Override
    public final Context getContext() {
        // Null only when the fragment has no host context and injected is false; otherwise the
        // shared wrapper is returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so ViewModels created for this fragment can
        // receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Built once; injected holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the host context at that moment.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Injection casts the component result to CheckoutTipInjector; the cast fails if the
        // component does not implement it.
        if (!this.attached) {
            this.attached = true;
            ((CheckoutTipInjector) generatedComponent()).inject((BisuCheckoutTipFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater onto a wrapper gives views inflated by this fragment the same
        // component-aware context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: at most one manager is built even if several threads call at
        // once.
        if (this.componentInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentInstance == null) {
                    this.componentInstance = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentInstance.generatedComponent();
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A wrapper created for one activity must not be reused with another; the check is skipped
        // on the first attach, when the wrapper is null.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.attached) {
            this.attached = true;
            ((CheckoutTipInjector) generatedComponent()).inject((BisuCheckoutTipFragment) this);
        }
    }
}
