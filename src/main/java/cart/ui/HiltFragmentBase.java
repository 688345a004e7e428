/*
 * Hooks the cart fragment into Hilt's fragment component. generatedComponent creates a single
 * FragmentComponentManager on demand. The first onAttach injects the fragment through
 * CartFragmentInjector. getContext and onGetLayoutInflater hand out wrappers bound to this
 * fragment, and getDefaultViewModelProviderFactory routes ViewModels through Hilt's factory. The
 * cached wrapper and the injected flag last as long as the fragment.
 */
package cart.ui;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.BaseLocalizedScreen;
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltFragmentBase<DB extends ViewDataBinding> extends BaseLocalizedScreen<DB> implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected = false;
    public boolean hasContext;

    public HiltFragmentBase(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final Context getContext() {
        // With no base context and hasContext false, getContext returns null. With hasContext
        // true, the cached wrapper is returned after detach as well.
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
        if (contextWrapper == null) {
            // The cast requires createContextWrapper to return a FragmentContextWrapper.
            // hasContext is fixed from the context seen when the wrapper is first built.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Because the flag is set first, every later onAttach call of either overload skips
        // injection. The cast throws ClassCastException unless this is a BisuCartFragment.
        if (!injected) {
            injected = true;
            // Inject this fragment's dependencies once.
            ((CartFragmentInjector) generatedComponent()).inject((BisuCartFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Each call wraps the inflater anew, so views inflated through the clone see this
        // fragment's component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field lets readers skip the lock after the first creation. The check
        // repeated inside the lock prevents two threads from each building a manager.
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
        // Throws IllegalStateException when the cached wrapper's activity is not the one attaching
        // now, since the wrapper and the injected fields would still refer to the earlier
        // activity.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // Inject this fragment's dependencies once.
            ((CartFragmentInjector) generatedComponent()).inject((BisuCartFragment) this);
        }
    }
}
