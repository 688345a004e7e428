/*
 * Base fragment that connects a data-bound screen to Hilt. It wraps the host context and lazily
 * builds a FragmentComponentManager. The resulting component, cast to
 * CreateAccountSuccessFragmentInjector, injects the concrete BisuCreateAccountSuccessFragment once
 * per instance. Both onAttach overloads set up the wrapper before injecting, so getContext, the
 * layout inflater and the injector share one wrapped context.
 */
package app.accountsuccess;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.BaseLocalizedScreen;

import tr.com.selrerix.app.bisu.presentation.screen.auth.info.BisuCreateAccountSuccessFragment;


public abstract class HiltBindingFragment<DB extends ViewDataBinding> extends BaseLocalizedScreen<DB> implements GeneratedComponentManager<Object> {
    /**
     * Built once by initContextWrapper and kept afterwards; getContext hands out this wrapper
     * instead of the raw host context.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    public boolean hasAttachedContext;
    public final Object componentLock;
    public boolean injected;

    public HiltBindingFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Context getContext() {
        // Before the first attach, super.getContext() is null and the flag is false, so null comes
        // back. Once hasAttachedContext is true, the wrapper keeps being returned even if the base
        // context is gone.
        if (super.getContext() == null && !this.hasAttachedContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            final Context baseContext = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            // The flag is taken from FragmentGetContextFix for the base context, and getContext
            // consults it above.
            this.hasAttachedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        // Both onAttach overloads can run for a single attach, so the flag limits inject to one
        // call. The cast fails with ClassCastException unless this instance really is a
        // BisuCreateAccountSuccessFragment.
        if (!this.injected) {
            this.injected = true;
            ((CreateAccountSuccessFragmentInjector) this.generatedComponent()).inject((BisuCreateAccountSuccessFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context wrapper tied to this fragment rather
        // than the plain inflater context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock ensures at most one FragmentComponentManager is
        // created, even when threads race here.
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
        final ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must resolve to this same activity; otherwise
        // checkState throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((CreateAccountSuccessFragmentInjector) this.generatedComponent()).inject((BisuCreateAccountSuccessFragment) this);
        }
    }
}
