package app.selrerix.productdetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.BaseLocalizedScreen;
import checks.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import fragmentfix.ContextUtils;
import hilt.GeneratedComponentManager;
import viewmodel.HiltViewModelFactories;

import tr.com.selrerix.app.bisu.presentation.screen.product.detail.BisuProductDetailFragment;

/**
 * Base for the product detail fragment. It creates its component lazily, wraps the host context
 * once, and injects fields on the first attach only.
 */
public abstract class HiltBindingFragment<DB extends ViewDataBinding> extends BaseLocalizedScreen<DB> implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean isHiltContext;

    /**
     * Volatile so that a thread passing the unlocked null check sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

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
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A second attach to a different activity fails here, because the cached wrapper would
        // still point at the first one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both onAttach overloads can run for one attach, so this flag keeps injection to a single
        // call.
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

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(superContext, this);
            isHiltContext = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context, null is returned unless the context seen when the wrapper was
        // built was a Hilt context.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context tied to this fragment's component.
        return superLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(superLayoutInflater, this));
    }
}
