/*
 * Hooks the order detail fragment into Hilt's fragment component. generatedComponent builds one
 * FragmentComponentManager on first use. The first onAttach injects the fragment through
 * OrderDetailFragmentInjector. getContext and onGetLayoutInflater return wrappers tied to this
 * fragment, so lookups through them reach the component, and getDefaultViewModelProviderFactory
 * sends ViewModel creation through Hilt's factory. The wrapper and the injected flag are kept for
 * the fragment's lifetime.
 */
package app.orderdetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.BaseLocalizedScreen;
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class OrderDetailFragmentBase<DB extends ViewDataBinding> extends BaseLocalizedScreen<DB> implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public boolean hasContext;

    public OrderDetailFragmentBase(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final Context getContext() {
        // When there is no base context and hasContext is false, getContext returns null. When
        // hasContext is true, it returns the cached wrapper even after detach.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // The wrapper is built only once. hasContext is read from FragmentGetContextFix at the
        // same moment, so the null rule in getContext is fixed by the first attach.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag is set before injecting, so any later onAttach call, of either overload, skips
        // injection. The cast throws ClassCastException unless this is a BisuOrderDetailFragment.
        if (!injected) {
            injected = true;
            // Inject this fragment's dependencies once.
            ((OrderDetailFragmentInjector) generatedComponent()).inject((BisuOrderDetailFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // A new wrapper around the inflater is made on every call, so views inflated through the
        // clone see this fragment's component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Once the field is set, the volatile read lets callers skip the lock. The second null
        // check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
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
        // Throws IllegalStateException if the cached wrapper belongs to a different activity than
        // the one attaching now, because the wrapper and the injected fields would still refer to
        // the old activity.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // Inject this fragment's dependencies once.
            ((OrderDetailFragmentInjector) generatedComponent()).inject((BisuOrderDetailFragment) this);
        }
    }
}
