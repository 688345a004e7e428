/*
 * Lets a data-binding screen with a caller-chosen layout take part in Hilt injection. Attaching
 * builds one context wrapper and injects the tip payment method selection fragment once, through a
 * component created lazily under componentLock. A later attach must come from the same activity,
 * and context, view-model factory and inflater are all built around the wrapper.
 */
package app.ui.tip;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.payment.selection.BisuTipPaymentMethodSelectionFragment;

public abstract class BaseLayoutHiltFragment<DB extends ViewDataBinding>
     extends BaseLocalizedScreen<DB> implements GeneratedComponentManager<Object> {

    /**
     * Volatile because generatedComponent reads it without holding componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    /**
     * Copied from the get-context fix flag. When true, getContext keeps returning the wrapper
     * after the base context is gone.
     */
    public boolean contextInjected;

    public BaseLayoutHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Whichever onAttach overload runs first does the injection, and the flag makes the other
        // one skip it.
        if (!injected) {
            // Only an instance of the tip payment method selection fragment passes this cast.
            injected = true;
            ((TipPaymentSelectionInjector) generatedComponent()).inject((BisuTipPaymentMethodSelectionFragment)
                    BaseLayoutHiltFragment.this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so that concurrent first calls share one manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The first attach has no wrapper yet. After that, the wrapper's activity must match, or
        // attaching fails with this message.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((TipPaymentSelectionInjector) generatedComponent()).inject((BisuTipPaymentMethodSelectionFragment)
                    BaseLayoutHiltFragment.this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, or after detach when the flag was false. Otherwise it
        // returns the cached wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, with this fragment as the owner.
        return DefaultViewModelFactories.getFragmentFactory(/* owner = */ this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Called after super.onAttach, so super.getContext() is set when the wrapper is first
        // made.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterInternal = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflaterInternal
                .cloneInContext(FragmentComponentManager
                        .createContextWrapper(layoutInflaterInternal, this));
    }
}
