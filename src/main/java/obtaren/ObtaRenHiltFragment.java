/*
 * Base fragment that wires Hilt dependency injection into a BaseLocalizedScreen subclass. On
 * attach it builds a context wrapper once, lazily creates a single FragmentComponentManager, and
 * injects the fragment through ObtaRenInjector; isInjectionDone makes that happen at most once per
 * instance. getContext and onGetLayoutInflater hand out the wrapper instead of the raw context, so
 * lookups and inflated views see the component context, and the default view model factory is
 * wrapped in the same way. Concrete subclasses must be BisuObtaRenFragment, or the injection cast
 * fails.
 */
package obtaren;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.base2.BaseLocalizedScreen;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import tr.com.selrerix.app.bisu.presentation.screen.obtaren.BisuObtaRenFragment;

import dagger.hilt.internal.Preconditions;

public abstract class ObtaRenHiltFragment<DB extends ViewDataBinding> extends BaseLocalizedScreen<DB> implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean isInjectionDone;

    public ObtaRenHiltFragment(int layoutResId) {
        super(layoutResId);
        componentLock = new Object();
        isInjectionDone = false;
    }

    @Override
    public final Context getContext() {
        // With no base context (before attach or after detach), null is returned unless injected
        // is true; injected holds whether FragmentGetContextFix is disabled, and in that case the
        // wrapper keeps being returned.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt-provided view models be created for this fragment, falling back to the
        // superclass factory for all others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // Built only once; later calls keep the first wrapper even if the base context changes,
        // which onAttach(Activity) checks against the new activity.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag is set before injecting, so injection runs once even when both onAttach
        // overloads run for one attach. The cast only succeeds when this is a BisuObtaRenFragment.
        if (!isInjectionDone) {
            isInjectionDone = true;
            ((ObtaRenInjector) generatedComponent()).inject((BisuObtaRenFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapper context means views inflated by this fragment
        // resolve against the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the common path skips the lock, and the second check inside it
        // stops two threads from each building a manager.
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
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails when a wrapper already exists for a different activity, which happens when one
        // fragment instance is reattached elsewhere.
        Preconditions.checkState(
                contextWrapper == null ||
                        FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!isInjectionDone) {
            isInjectionDone = true;
            ((ObtaRenInjector) generatedComponent()).inject((BisuObtaRenFragment) this);
        }
    }
}
