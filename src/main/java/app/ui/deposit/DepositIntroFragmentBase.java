/*
 * Connects the deposit wizard's intro screen to Hilt's fragment component. It supplies a wrapped
 * context, an inflater cloned with a fragment-bound wrapper and Hilt's view model factory. It
 * injects the concrete fragment only once when attached. The component manager is made lazily
 * under a lock, and the context wrapper is made on the first attach or getContext call and then
 * kept.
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

import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardIntroFragment;

public abstract class DepositIntroFragmentBase<DB extends ViewDataBinding> extends app.ui.base2.BaseLocalizedScreen<DB> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set when the wrapper is made; true if Hilt's getContext fix is disabled, which makes
     * getContext keep returning the wrapper after detach.
     */
    public boolean wrapperNeeded;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stops a second injection when both onAttach overloads run for the same attach.
     */
    public boolean injected = false;

    public DepositIntroFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // Reports no context after detach, as a plain fragment would, unless the fix is disabled.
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
        // Casting this throws ClassCastException unless the instance is the deposit wizard's intro
        // fragment, and the component must implement IntroFragmentInjector.
        if (!this.injected) {
            this.injected = true;
            ((IntroFragmentInjector) this.generatedComponent())
                    .injectIntroFragment((BisuDepositWizardIntroFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater hands views a context tied to this fragment, so Hilt can inject into
        // them.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field lets readers skip the lock once the manager is built; the second
        // check stops two threads from each building one.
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
        // Throws IllegalStateException when a wrapper made for another activity already exists,
        // which happens with a retained fragment.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((IntroFragmentInjector) this.generatedComponent())
                    .injectIntroFragment((BisuDepositWizardIntroFragment) this);
        }
    }
}
