/*
 * Connects the deposit wizard's selection screen to Hilt's fragment component. It wraps the host
 * context, clones the layout inflater with a fragment-bound wrapper and returns Hilt's view model
 * factory. It injects the concrete fragment once when it is attached. The component manager is
 * built lazily under a lock, while the context wrapper is built on the first attach or getContext
 * call and reused after that.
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

import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardSelectionFragment;

public abstract class DepositSelectionFragmentBase<DB extends ViewDataBinding> extends app.ui.base2.BaseLocalizedScreen<DB> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Fixed when the wrapper is made; true if Hilt's getContext fix is disabled, so that
     * getContext keeps returning the wrapper once the fragment is detached.
     */
    public boolean wrapperNeeded;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads can run for one attach, and this flag lets only the first of them
     * inject.
     */
    public boolean injected = false;

    public DepositSelectionFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // With the fix enabled, a detached fragment reports no context, as a plain fragment would.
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
    public final void onAttach(final Context ctx) {
        super.onAttach(ctx);
        this.ensureContextWrapper();
        // Casting this throws ClassCastException unless the instance is the deposit wizard's
        // selection fragment, and the component must implement DepositSelectionInjector.
        if (!this.injected) {
            this.injected = true;
            ((DepositSelectionInjector) this.generatedComponent())
                    .injectSelectionFragment((BisuDepositWizardSelectionFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a context that resolves back to this fragment, which Hilt needs
        // in order to inject them.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the inner check stops a duplicate from being built.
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
        final ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Throws IllegalStateException when the existing wrapper belongs to a different activity,
        // as happens when the fragment is retained across activity re-creation.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((DepositSelectionInjector) this.generatedComponent())
                    .injectSelectionFragment((BisuDepositWizardSelectionFragment) this);
        }
    }
}
