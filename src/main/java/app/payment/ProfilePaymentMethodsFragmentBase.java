/*
 * Connects the payment methods screen to Hilt. A FragmentComponentManager, made lazily under
 * componentLock, supplies the component that injects the fragment on its first attach. That
 * injection casts this to BisuProfilePaymentMethodsFragment, so any other subclass throws
 * ClassCastException there. ensureContextWrapper builds the single wrapper that getContext
 * returns, and onGetLayoutInflater clones the inflater around a new wrapper so inflated views see
 * this fragment's component. The wrapper, hasContext and injected are set during attach and read
 * by the later calls, and the wrapper is only built while it is null.
 */
package app.payment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.di.component.FragmentInjector;
import app.ui.base2.BaseLocalizedScreen;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import tr.com.selrerix.app.bisu.presentation.screen.profile.paymentmethods.BisuProfilePaymentMethodsFragment;

/**
 * Hilt base for the profile payment methods screen (what Hilt generates for
 * BisuProfilePaymentMethodsFragment): it wraps the context, gives the view models Hilt's factory
 * and injects the fragment once.
 */
public abstract class ProfilePaymentMethodsFragmentBase<DB extends ViewDataBinding> extends BaseLocalizedScreen<DB> implements GeneratedComponentManager<Object> {
    /**
     * It is read outside the lock in generatedComponent, so volatile lets other threads see a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    /**
     * When true, getContext keeps returning the wrapper even after the base context has gone null.
     */
    public boolean hasContext;

    public ProfilePaymentMethodsFragmentBase(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final Context getContext() {
        // Before the first attach neither is set, so this returns null rather than building a
        // wrapper around a null context.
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
            // Reads super.getContext(), because this class's own getContext calls back into this
            // method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Both onAttach overloads can run during one attach; the flag keeps injection to one.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectBisuProfilePaymentMethodsFragment((BisuProfilePaymentMethodsFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach passes because there is no wrapper yet. A later attach from another
        // activity fails here, because the existing wrapper would still point at the old activity.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectBisuProfilePaymentMethodsFragment((BisuProfilePaymentMethodsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The second null test inside the lock stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
