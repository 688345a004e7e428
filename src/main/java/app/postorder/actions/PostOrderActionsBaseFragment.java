/*
 * Base fragment for BisuPostOrderActionsFragment, built on Hilt's fragment support. Attaching
 * builds a context wrapper once and lazily creates a FragmentComponentManager. It then injects the
 * fragment a single time through the component cast to PostOrderActionsInjector, so the concrete
 * subclass has to be BisuPostOrderActionsFragment for the cast to succeed. Context, inflater and
 * default view model factory all go through the wrapper or Hilt's factories.
 */
package app.postorder.actions;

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

import app.ui.base2.BaseLocalizedScreen;

import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.BisuPostOrderActionsFragment;

public abstract class PostOrderActionsBaseFragment<DB extends ViewDataBinding> extends BaseLocalizedScreen<DB> implements GeneratedComponentManager<Object> {
    /**
     * Built lazily by ensureContextWrapper and reused for the fragment's lifetime.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read outside the lock in generatedComponent, hence volatile.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so a second onAttach call, through either overload, does not inject
     * again.
     */
    public boolean injected = false;
    public boolean hasBaseContext = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A wrapper stored by an earlier attach must lead back to this same activity; a first
        // attach has no wrapper and always passes.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((PostOrderActionsInjector) generatedComponent()).injectPostOrderActionsFragment((BisuPostOrderActionsFragment) this);
        }
    }

    /**
     * i is handed unchanged to the superclass constructor.
     */
    public PostOrderActionsBaseFragment(int i) {
        super(i);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((PostOrderActionsInjector) generatedComponent()).injectPostOrderActionsFragment((BisuPostOrderActionsFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only when the fragment has no base context and hasBaseContext was not
        // set true by an earlier wrapper creation.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed once, together with the wrapper, from the same base context.
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation uses a clone whose context is a component-aware wrapper of the original
        // inflater.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the manager is built; the second, inside the lock,
        // stops two threads from each creating a manager.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's, so view models created for this fragment can be
        // injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
