package app.checkout.tip;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.BaseLocalizedScreen;

import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.payment.BisuCheckoutTipFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import up.c0_2;

/**
 * Base for BisuCheckoutTipFragment that wraps the context, builds the component lazily and injects
 * on the first attach.
 */
public abstract class CheckoutTipFragmentBase<DB extends ViewDataBinding> extends BaseLocalizedScreen<DB> implements rn.b_2 {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected;
    public volatile FragmentComponentManager componentInstance;
    public final Object componentLock = new Object();

    public boolean attached = false;

    public CheckoutTipFragmentBase(int i) {
        super(i);
    }

    @Override
    public final Context getContext() {
        // With no host context and nothing injected, this returns null. Otherwise callers always
        // receive the wrapper, never the raw context.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pn.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Built once; injected holds nn.a_2.a for the host context at that moment.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.injected = nn.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Injection happens once. Whichever onAttach overload runs first sets attached.
        if (!this.attached) {
            this.attached = true;
            ((CheckoutTipInjector) s()).inject((BisuCheckoutTipFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here see a context wrapping this inflater and fragment.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object s() {
        // Double-checked locking, so exactly one manager is created even under concurrent calls.
        if (this.componentInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentInstance == null) {
                    this.componentInstance = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentInstance.s();
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Throws if attached again to a different activity than the one the existing wrapper was
        // built on.
        c0_2.i(fragmentContextWrapper == null || FragmentComponentManager.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.attached) {
            this.attached = true;
            ((CheckoutTipInjector) s()).inject((BisuCheckoutTipFragment) this);
        }
    }
}
