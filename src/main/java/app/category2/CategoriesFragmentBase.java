/*
 * Dagger Hilt base for the categories screen. It wraps the host context in a ContextWrapper tied
 * to this fragment and creates a FragmentComponentManager lazily. On first attach it injects the
 * fragment through CategoryFragmentInjector. Both onAttach overloads build the wrapper before
 * injecting, so getContext, the layout inflater and the component all share one wrapper. The
 * attached flag limits injection to a single pass, even when both overloads run. A subclass must
 * be a BisuCategoriesFragment, because injection casts this to that type.
 */
package app.category2;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.BaseLocalizedScreen;

import tr.com.selrerix.app.bisu.presentation.screen.category.BisuCategoriesFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


public abstract class CategoriesFragmentBase<DB extends ViewDataBinding> extends BaseLocalizedScreen<DB> implements GeneratedComponentManager<Object> {
    /**
     * Null until ensureContextWrapper first runs; from then on the same wrapper is returned.
     */
    public ContextWrapper contextWrapper;
    public boolean injected;
    /**
     * The field is volatile so that the unlocked null check in generatedComponent sees a fully
     * built manager; componentLock guards its creation.
     */
    public volatile FragmentComponentManager componentInstance;
    public final Object componentLock = new Object();

    /**
     * Flipped on the first onAttach so that inject runs at most once per instance.
     */
    public boolean attached = false;

    public CategoriesFragmentBase(int i) {
        super(i);
    }

    @Override
    public final Context getContext() {
        // While detached, null is returned unless injected is true; in that case the stored
        // wrapper is still handed out.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Built only once; injected stores the get-context-fix flag of the same host context.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Either onAttach overload may arrive first; whichever sets the flag performs the only
        // injection.
        if (!this.attached) {
            this.attached = true;
            ((CategoryFragmentInjector) generatedComponent()).inject((BisuCategoriesFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a fragment-bound wrapper, so inflated views get a context
        // linked to this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the common path skips the lock, and the inner check stops two
        // threads from each creating a manager.
        if (this.componentInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentInstance == null) {
                    this.componentInstance = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentInstance.generatedComponent();
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // The first attach passes because the wrapper is still null. A later attach must come from
        // the same activity the wrapper resolves to, or checkState throws with the given message.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.attached) {
            this.attached = true;
            ((CategoryFragmentInjector) generatedComponent()).inject((BisuCategoriesFragment) this);
        }
    }
}
