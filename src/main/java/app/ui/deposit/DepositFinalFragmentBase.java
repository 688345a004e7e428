/*
 * Connects the deposit wizard's final screen to Hilt's fragment component. It wraps the host
 * context, clones the layout inflater with a fragment-bound wrapper and swaps in Hilt's view model
 * factory. It injects the concrete fragment once when it is attached. The component manager is
 * created lazily under a lock, and the context wrapper is created once and then reused.
 */
package app.ui.deposit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardFinalFragment;

public abstract class DepositFinalFragmentBase<DB extends ViewDataBinding> extends app.ui.base2.BaseLocalizedScreen<DB> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * True only if Hilt's getContext fix was disabled when the wrapper was made; getContext then
     * keeps returning the wrapper after the fragment is detached.
     */
    public boolean wrapperNeeded;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads may run for one attach, and this flag keeps injection to the first
     * of them.
     */
    public boolean injected = false;

    public DepositFinalFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // Returns null after detach unless the fix is disabled, which matches a plain fragment.
        if (super.getContext() == null && !wrapperNeeded) return null;
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context ctx = super.getContext();
            // The cast relies on createContextWrapper returning Hilt's fragment context wrapper
            // type.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(ctx, this);
            wrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context ctx) {
        super.onAttach(ctx);
        this.ensureContextWrapper();
        // Casting this throws ClassCastException unless the instance is the deposit wizard's final
        // fragment, and the component must implement FinalFragmentInjector.
        if (!this.injected) {
            this.injected = true;
            ((FinalFragmentInjector) this.generatedComponent()).injectFinalFragment(
                    (BisuDepositWizardFinalFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context that resolves back to this fragment, so Hilt can reach
        // it when injecting them.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field: the lock is taken only while the manager is
        // still missing.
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
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Throws IllegalStateException if a wrapper already exists for a different activity, which
        // happens when the fragment is retained across activity re-creation.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FinalFragmentInjector) this.generatedComponent())
                    .injectFinalFragment((BisuDepositWizardFinalFragment) this);
        }
    }
}
