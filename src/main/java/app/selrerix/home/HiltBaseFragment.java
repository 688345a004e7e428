/*
 * Gives a Hilt-injected fragment a component-aware context. The fragment's context and layout
 * inflater are wrapped so lookups reach its FragmentComponentManager, and the view-model factory
 * is routed through Hilt. The component is created lazily, and members are injected once, on the
 * first onAttach that runs; this is cast to BisuHomeFragment there.
 */
package app.selrerix.home;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.base2.BaseLocalizedScreen;





import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeFragment;

/**
 * Base fragment that sets up Hilt injection for {@link BisuHomeFragment}.
 *
 * @param <DB> The param of class [ViewDataBinding]
 */
public abstract class HiltBaseFragment<DB extends ViewDataBinding> extends BaseLocalizedScreen<DB> implements GeneratedComponentManager<Object> {
    // Holds a reference to the ViewComponentManager.FragmentContextWrapper
    public ContextWrapper contextWrapper;
    /**
     * Set when the wrapper is built; true only if Hilt's getContext fix is disabled, and then
     * getContext keeps returning the wrapper after detach.
     */
    public boolean injected;
    /**
     * Volatile for the double-checked locking in generatedComponent, so a manager built on one
     * thread is fully visible to others.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so injection runs once even when both are invoked for the
     * same attach.
     */
    public boolean injectionDone = false;

    /**
     * Constructor
     *
     * @param layoutResourceId The id of binding layout
     */
    public HiltBaseFragment(int layoutResourceId) {
        super(layoutResourceId);
    }

    @Override
    public final Context getContext() {
        // Before the first attach null is returned; after detach, null is returned unless injected
        // is true.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            ((FragmentInjector) generatedComponent()).injectFragment((BisuHomeFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context carrying this fragment's component, so Hilt views in the
        // layout can be injected.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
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
        // The first attach has no wrapper and passes; later attaches must come from the activity
        // the wrapper was built on, or checkState throws.
        boolean equal = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(equal, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            ((FragmentInjector) generatedComponent()).injectFragment((BisuHomeFragment) this);
        }
    }
}
