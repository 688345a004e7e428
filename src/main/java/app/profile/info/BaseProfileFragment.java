/*
 * Connects a data-binding fragment to Hilt injection: it lazily builds a FragmentComponentManager,
 * wraps the fragment's context and layout inflater so the component is reachable from them, and
 * injects the concrete fragment once on attach. Both onAttach overloads run the same sequence,
 * ensureContextWrapper and then one guarded injection, sharing the contextWrapper, contextReady,
 * injected and componentManager fields. Subclasses supply their layout id through the constructor.
 */
package app.profile.info;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import tr.com.selrerix.app.bisu.presentation.screen.profile.info.BisuProfileInfoFragment;

import app.ui.base2.BaseLocalizedScreen;

public abstract class BaseProfileFragment<DB extends ViewDataBinding> extends BaseLocalizedScreen<DB> implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    /**
     * Set from the FragmentGetContextFix flag; when true, getContext skips the null return and
     * hands out the wrapper even if the base context is null.
     */
    public boolean contextReady;

    public BaseProfileFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Context getContext() {
        // Before attach, while contextReady is false, null is returned instead of building a
        // wrapper from a missing base context.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's so ViewModels requested by this fragment can
        // receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureContextWrapper();

        if (!injected) {
            // The injected flag keeps the component from injecting twice when both onAttach
            // overloads run; the cast throws unless the concrete class is BisuProfileInfoFragment.
            injected = true;
            ((ProfileInfoInjector) generatedComponent())
                .injectProfileInfo((BisuProfileInfoFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a component-aware wrapper lets views inflated for this
        // fragment reach its injection component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * volatile makes the double-checked read in generatedComponent see a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    @Override
    public final Object generatedComponent() {
        // Lazily created with double-checked locking
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if an existing wrapper belongs to a different activity;
        // this check runs before ensureContextWrapper, which would keep the old wrapper rather
        // than replace it.
        Preconditions.checkState(
            contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                + " retained."
        );

        ensureContextWrapper();

        if (!injected) {
            injected = true;
            ((ProfileInfoInjector) generatedComponent())
                .injectProfileInfo((BisuProfileInfoFragment) this);
        }
    }
}
