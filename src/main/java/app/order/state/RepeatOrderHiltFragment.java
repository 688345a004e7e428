/*
 * Connects a data-binding screen to Hilt. On attach, it wraps the host context, lazily builds a
 * fragment component manager, and injects this fragment through RepeatOrderInjector once. After
 * that, getContext and the layout inflater hand out Hilt-wrapped contexts, and the default
 * ViewModel factory is routed through Hilt's fragment factory. The injected flag keeps injection
 * to a single run even if both onAttach overloads execute.
 */
package app.order.state;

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

import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.BisuRepeatOrderFragment;

import app.ui.base2.BaseLocalizedScreen;

/**
 * Subclasses must be the repeat-order fragment: both onAttach overloads cast this to it, so any
 * other subclass fails with a ClassCastException at attach.
 */
public abstract class RepeatOrderHiltFragment<DB extends ViewDataBinding> extends BaseLocalizedScreen<DB> implements GeneratedComponentManager<Object> {

    public RepeatOrderHiltFragment(int id) {
        super(id);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Flip the flag before injecting so that a nested or repeated attach skips injection.
        if (!this.injected) {
            this.injected = true;
            ((RepeatOrderInjector) generatedComponent()).inject((BisuRepeatOrderFragment) this);
        }
    }

    /**
     * Stays null until the first ensureContextWrapper call and is then reused for the fragment's
     * lifetime.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the host context when the wrapper is built. getContext uses it to decide whether
     * to return null while detached.
     */
    public boolean contextIsHilt;
    public final Object componentLock = new Object();
    /**
     * Volatile so the unsynchronized first null check in generatedComponent sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    // Lazily wraps the host context so that Hilt can build view components from it.
    public final void ensureContextWrapper() {
        // Built only once, so a later host change is caught by the check in onAttach(Activity)
        // rather than here.
        if (this.contextWrapper == null) {
            this.contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextIsHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null. With the flag false this returns null; with
        // it true, a wrapper is still returned.
        if (super.getContext() == null && !contextIsHilt) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the base inflater's setup while views inflated by it see the Hilt wrapper
        // context.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Each call delegates to the same manager, so repeated calls get the same component.
        return componentManager.generatedComponent();
    }

     @Override
     public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // On the first attach the wrapper is null and the check passes. Reattaching to a different
        // activity throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((RepeatOrderInjector) generatedComponent()).inject((BisuRepeatOrderFragment) this);
        }
    }
}
