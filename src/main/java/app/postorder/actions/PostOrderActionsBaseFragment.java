package app.postorder.actions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.base2.BaseLocalizedScreen;
import rn.b_2;

import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.BisuPostOrderActionsFragment;

/**
 * Hilt base for the post-order actions screen. It wraps the context and injects
 * BisuPostOrderActionsFragment once.
 */
public abstract class PostOrderActionsBaseFragment<DB extends ViewDataBinding> extends BaseLocalizedScreen<DB> implements b_2 {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean hasBaseContext = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A retained fragment reattached to another activity fails here, since the existing
        // wrapper refers to the first activity.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        up.c0_2.i(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag prevents a second injection when both onAttach overloads fire for the same
        // attach.
        if (!this.injected) {
            this.injected = true;
            ((PostOrderActionsInjector) s()).injectPostOrderActionsFragment((BisuPostOrderActionsFragment) this);
        }
    }

    public PostOrderActionsBaseFragment(int i) {
        super(i);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((PostOrderActionsInjector) s()).injectPostOrderActionsFragment((BisuPostOrderActionsFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only if no base context has ever been seen. Once hasBaseContext is true,
        // the wrapper is returned from then on.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        // Created once. Later calls leave both the wrapper and hasBaseContext unchanged.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.hasBaseContext = nn.a_2.a(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a fragment wrapper, so views inflated here are bound to this
        // fragment.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object s() {
        // Double-checked locking on a volatile field. Concurrent first calls still create exactly
        // one component manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.s();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps, not replaces, the superclass's default view model factory.
        return pn.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
