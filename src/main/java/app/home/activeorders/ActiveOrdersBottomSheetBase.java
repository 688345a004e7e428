/*
 * Gives a bottom-sheet dialog the same injection setup as the other fragment bases. Attaching
 * wraps the host context in a fragment-bound wrapper and lazily creates a FragmentComponentManager
 * under a lock. It then asks the component, cast to ActiveOrdersDialogInjector, to inject, once
 * per instance. getContext, the layout inflater and the default view-model factory all route
 * through this fragment's component. The injected flag stops the two onAttach overloads from
 * injecting twice.
 */
package app.home.activeorders;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;



import dagger.hilt.android.internal.managers.FragmentComponentManager;


import tr.com.selrerix.app.bisu.presentation.screen.home.home.active_orders.BisuActiveOrdersDialog;


public abstract class ActiveOrdersBottomSheetBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in generatedComponent never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;

    /**
     * Guards against a second injection when both onAttach overloads run for the same attach.
     */
    public boolean injected = false;

    /**
     * Set when the wrapper is first built. When true, getContext returns the wrapper even while
     * the superclass context is null.
     */
    public boolean hasParentContext;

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
        // Hilt's fragment factory wraps the superclass factory, which stays as the fallback for
        // view models it does not build.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Built once per instance; a later call keeps the first wrapper.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach must run first so the context that initContextWrapper reads is already
        // set.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ActiveOrdersDialogInjector injector = (ActiveOrdersDialogInjector) this.generatedComponent();
            BisuActiveOrdersDialog dialog = (BisuActiveOrdersDialog) this;
            // The injector method takes no argument, so this dialog is not handed to it here.
            injector.injectActiveOrdersDialog();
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
        // A retained dialog reattached to a different activity fails here with
        // IllegalStateException. The first attach always passes, because the wrapper is still
        // null.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ActiveOrdersDialogInjector injector = (ActiveOrdersDialogInjector) this.generatedComponent();
            BisuActiveOrdersDialog dialog = (BisuActiveOrdersDialog) this;
            injector.injectActiveOrdersDialog();
        }
    }

    // Inflates views with a context wrapper bound to this fragment.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater see a context wrapped around this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
