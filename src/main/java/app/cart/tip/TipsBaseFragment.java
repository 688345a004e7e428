package app.cart.tip;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.base2.BaseLocalizedScreen;
import rn.b_2;

import tr.com.selrerix.app.bisu.presentation.screen.cart.tip.BisuTipsFragment;

/**
 * Hilt base for the tips screen. It wraps the context and injects the concrete BisuTipsFragment
 * once, on first attach.
 */
public abstract class TipsBaseFragment<DB extends ViewDataBinding> extends BaseLocalizedScreen<DB> implements b_2 {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean hasBaseContext = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // Reattaching to a different activity fails this check, because the wrapper built earlier
        // still points at the old one.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        up.c0_2.i(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both onAttach overloads can run for one attach, so the flag keeps injection to a single
        // call.
        if (!this.injected) {
            this.injected = true;
            ((TipsFragmentInjector) s()).injectTipsFragment((BisuTipsFragment) this);
        }
    }

    public TipsBaseFragment(int i) {
        super(i);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((TipsFragmentInjector) s()).injectTipsFragment((BisuTipsFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Null only while no base context was ever recorded. After that the wrapper is returned
        // even once super has none.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        // The wrapper and hasBaseContext are set together once and never replaced.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.hasBaseContext = nn.a_2.a(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a wrapper around the inflater, so they resolve against this fragment.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object s() {
        // Double-checked locking. The field is volatile, so the second check under the lock sees
        // another thread's write and only one manager is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.s();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped around the superclass's factory rather than replacing it.
        return pn.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
