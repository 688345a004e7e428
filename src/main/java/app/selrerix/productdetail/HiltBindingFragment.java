/*
 * Base fragment that joins a Hilt component to a data-binding screen. The component manager is
 * created lazily, and injection runs once, on the first onAttach. Both getContext and the layout
 * inflater are wrapped in a context that FragmentComponentManager builds for this fragment.
 * Injection casts the fragment to BisuProductDetailFragment and the component to
 * ProductDetailInjector, so any other subclass fails on attach. View models come from Hilt's
 * fragment factory layered over the inherited one.
 */
package app.selrerix.productdetail;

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
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import tr.com.selrerix.app.bisu.presentation.screen.product.detail.BisuProductDetailFragment;

public abstract class HiltBindingFragment<DB extends ViewDataBinding> extends BaseLocalizedScreen<DB> implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;

    public boolean isHiltContext;

    /**
     * Volatile so the unsynchronized first read in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before injecting so that, when both onAttach overloads run, injection happens only once.
     */
    public boolean injected = false;

    public HiltBindingFragment(int layoutId) {
        super(layoutId);
    }

    // Double-checked lazy creation of the component manager.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException when an earlier attach wrapped a context whose activity
        // differs from this one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ProductDetailInjector) generatedComponent()).inject((BisuProductDetailFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ProductDetailInjector) generatedComponent()).inject((BisuProductDetailFragment) this);
        }
    }

    /**
     * Builds the wrapper only once; isHiltContext comes from FragmentGetContextFix for the same
     * base context and decides getContext's null case.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context, null is returned unless isHiltContext is set, in which case the
        // wrapper is returned instead.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a wrapper of itself, so inflation uses a context wrapped for
        // this fragment.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }
}
