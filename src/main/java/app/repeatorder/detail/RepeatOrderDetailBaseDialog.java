/*
 * Base for BisuRepeatOrderDetailDialog, built on BaseBindingScreen with Hilt's fragment support.
 * Attaching creates a context wrapper once and builds the component manager on first use. It then
 * injects the dialog a single time through the generated component cast to
 * RepeatOrderDetailInjector, so the concrete subclass must be BisuRepeatOrderDetailDialog.
 * getContext, the layout inflater and the default view model factory go through the wrapper or
 * Hilt's factories, so later lookups reach the dialog's component.
 */
package app.repeatorder.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.ui.base2.BaseBindingScreen;

import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.detail.BisuRepeatOrderDetailDialog;

public abstract class RepeatOrderDetailBaseDialog<DB extends ViewDataBinding> extends BaseBindingScreen<DB> implements GeneratedComponentManager<Object> {
    /**
     * Null until the first ensureContextWrapper call, then kept and returned by getContext.
     */
    public ContextWrapper contextWrapper;
    /**
     * volatile because generatedComponent reads it before taking componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * One flag for both onAttach overloads, so injection happens at most once per instance.
     */
    public boolean injected = false;
    public boolean hasBaseContext = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // Fails only when a wrapper from a previous attach resolves to a different activity than
        // this one; checkState then throws.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((RepeatOrderDetailInjector) generatedComponent()).injectRepeatOrderDetailDialog((BisuRepeatOrderDetailDialog) this);
        }
    }

    /**
     * i goes unchanged to BaseBindingScreen.
     */
    public RepeatOrderDetailBaseDialog(int i) {
        super(i);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((RepeatOrderDetailInjector) generatedComponent()).injectRepeatOrderDetailDialog((BisuRepeatOrderDetailDialog) this);
        }
    }

    @Override
    public final Context getContext() {
        // With no base context this returns null, unless hasBaseContext was set true when the
        // wrapper was made.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Both values are derived from the same base context at the first call and are not
            // recomputed afterwards.
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by the clone see the wrapped, component-aware context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking keeps construction to a single manager even when the first calls
        // come from several threads at once.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is layered over the superclass default, so injected view models can be
        // created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
