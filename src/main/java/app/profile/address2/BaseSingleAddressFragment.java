/*
 * Connects a Hilt component to a data-bound localized screen, with the layout supplied by the
 * subclass. Each attach first ensures one fragment context wrapper. It then injects
 * BisuProfileSingleAddressFragment a single time through a component manager that is created once
 * under a lock. getContext exposes the wrapper, inflated views get a wrapped context, and view
 * models come from Hilt's factory layered on the inherited one.
 */
package app.profile.address2;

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

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.BisuProfileSingleAddressFragment;

import app.ui.base2.BaseLocalizedScreen;


public abstract class BaseSingleAddressFragment<DB extends ViewDataBinding> extends BaseLocalizedScreen<DB> implements GeneratedComponentManager<Object> {
    /**
     * Sampled once from the base context; false means getContext yields null after detach.
     */
    public boolean disableGetContextFix;
    /**
     * Ensures inject runs once although both onAttach overloads can run during one attach.
     */
    public boolean injected;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a completely constructed
     * manager.
     */
    public volatile FragmentComponentManager hiltInternalFactoryFactory;
    public final Object hiltInternalFactoryFactoryLock;
    public ContextWrapper hiltInternalFragmentContextWrapper;

    /**
     * The chosen layout is forwarded unchanged to the localized base screen.
     */
    public BaseSingleAddressFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
        // The lock must exist before onAttach calls generatedComponent().
        hiltInternalFactoryFactoryLock = new Object();
        injected = false;
    }

    /**
     * Creating the wrapper before injection gives the component a wrapped context to work with.
     */
    @CallSuper
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            // Flipped before injecting, so an inject that throws leaves the fragment marked as
            // injected.
            this.injected = true;
            ((SingleAddressFragmentInjector) this.generatedComponent()).inject((BisuProfileSingleAddressFragment) this);
        }

    }

    @Override
    public final Context getContext() {
        // Without a base context the method returns null, unless the flag was disabled at wrapper
        // creation.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.hiltInternalFragmentContextWrapper;
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inner = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapped context, so inflated views can reach this
        // fragment's component.
        return inner.cloneInContext(FragmentComponentManager.createContextWrapper(inner, this));
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the inherited default, so plain view-model requests are routed
        // through it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // Created on the first call only; the wrapper and flag are never rebuilt afterwards.
        if (this.hiltInternalFragmentContextWrapper == null) {
            this.hiltInternalFragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Fails with IllegalStateException if an existing wrapper was made for a different
        // activity than this one.
        Preconditions.checkState(this.hiltInternalFragmentContextWrapper == null || FragmentComponentManager.findActivity(this.hiltInternalFragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SingleAddressFragmentInjector) this.generatedComponent()).inject((BisuProfileSingleAddressFragment) this);
        }

    }

    @NonNull
    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager with double-checked locking.
        if (this.hiltInternalFactoryFactory == null) {
            synchronized (this.hiltInternalFactoryFactoryLock) {
                if (this.hiltInternalFactoryFactory == null) {
                    this.hiltInternalFactoryFactory = new FragmentComponentManager(this);
                }
            }
        }

        // onAttach casts this component to SingleAddressFragmentInjector, so the component must
        // implement that interface.
        return this.hiltInternalFactoryFactory.generatedComponent();
    }
}
