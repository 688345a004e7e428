/*
 * Sets up dependency injection for a data-bound screen. On attach it wraps the host context in a
 * wrapper tied to this fragment, lazily builds a FragmentComponentManager under a lock, and
 * injects the concrete BisuAddressLocationConfirmationFragment once per instance, through the
 * component cast to AddressLocationConfirmationFragmentInjector. getContext and the layout
 * inflater hand out that wrapper, so code and views using them resolve against this fragment's
 * component. The default view-model factory is wrapped so view models can come from the same
 * injection graph.
 */
package app.address.location;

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

import tr.com.selrerix.app.bisu.presentation.screen.address.BisuAddressLocationConfirmationFragment;

public abstract class AddressLocationConfirmationFragmentBase<DB extends ViewDataBinding> extends BaseLocalizedScreen<DB> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so a thread that sees a non-null manager outside the lock also sees it fully
     * constructed, which the double-checked locking in generatedComponent relies on.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;

    /**
     * Both onAttach overloads can run for one attach, and this flag keeps the second one from
     * injecting again.
     */
    public boolean injected = false;

    /**
     * When true, getContext keeps returning the wrapper even after the superclass context becomes
     * null. It is set from the FragmentGetContextFix flag at the point the wrapper is first built.
     */
    public boolean hasParentContext;

    /**
     * The layout id is passed straight to BaseLocalizedScreen, so each subclass chooses its own
     * layout.
     */
    public AddressLocationConfirmationFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // Without a parent context the fragment reports no context.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback, so Hilt's fragment factory can
        // build injected view models while keeping the default behaviour for others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // The wrapper is built only once; later calls keep the first wrapper even if the
        // superclass context has changed.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so super.getContext() is non-null when initContextWrapper
        // builds the wrapper from it.
        super.onAttach(context);
        initContextWrapper();
        // Injection casts this to BisuAddressLocationConfirmationFragment, so any other subclass
        // fails here with a ClassCastException.
        if (!injected) {
            injected = true;
            ((AddressLocationConfirmationFragmentInjector) this.generatedComponent()).injectAddressLocationConfirmationFragment((BisuAddressLocationConfirmationFragment) this);
        }
    }

    // Creates the component manager lazily with double-checked locking.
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
        ContextWrapper wrapper = contextWrapper;
        // The first attach passes because no wrapper exists yet. A later attach to a different
        // activity than the one inside the existing wrapper throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((AddressLocationConfirmationFragmentInjector) this.generatedComponent()).injectAddressLocationConfirmationFragment((BisuAddressLocationConfirmationFragment) this);
        }
    }

    // Inflates views with a context wrapper bound to this fragment.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper of its own context, so views it inflates see
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
