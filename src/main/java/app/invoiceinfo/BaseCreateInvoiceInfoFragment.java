/*
 * Hooks a data-binding screen into Hilt so a BisuCreateInvoiceInfoFragment is injected on attach.
 * Attach first wraps the host context in a wrapper bound to this fragment, then creates the
 * component manager lazily and passes this object to the component's injector. Context lookups,
 * layout inflation and view model creation all route through Hilt, so they use the same fragment
 * component.
 */
package app.invoiceinfo;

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
import tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.invoiceInfos.create.BisuCreateInvoiceInfoFragment;

/**
 * This class hooks Hilt environment to this fragment
 */
public abstract class BaseCreateInvoiceInfoFragment<DB extends ViewDataBinding> extends BaseLocalizedScreen<DB> implements GeneratedComponentManager<Object> {

    /**
     * Created from the first host context and kept for the fragment's lifetime; onAttach(Activity)
     * compares any new activity against it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Value from isFragmentGetContextFixDisabled; when true, getContext keeps returning the
     * wrapper even after the host is gone.
     */
    public boolean hasHiltContext;

    /**
     * Volatile, so a thread that sees a non-null manager outside the lock sees it fully
     * constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Flipped before the injector runs, so the fragment is injected at most once, even if
     * injection throws.
     */
    public boolean injected = false;

    public BaseCreateInvoiceInfoFragment(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final Context getContext() {
        // With no host and the flag still false, getContext returns null, so no wrapper is ever
        // built around a null context through this path.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds Hilt view models and falls back to the superclass factory for
        // every other type.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Creates {@link #contextWrapper} on first use.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the BisuCreateInvoiceInfoFragment once, on its first attach.
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureContextWrapper();
        if (!injected) {
            // Needs the concrete subclass to be a BisuCreateInvoiceInfoFragment and the component
            // to implement CreateInvoiceInfoFragmentInjector, or attach fails with
            // ClassCastException.
            injected = true;
            ((CreateInvoiceInfoFragmentInjector) generatedComponent()).injectBisuCreateInvoiceInfoFragment((BisuCreateInvoiceInfoFragment) this);
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a wrapper around the inflater's own context, so inflated views can reach
        // this fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Only the first creation takes the lock; later calls read the volatile field without
            // locking.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Rejects re-attaching to a different activity, as Hilt fragments must not be retained.
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // ensureContextWrapper would keep an old wrapper, so the activity is checked here first: a
        // null wrapper passes, otherwise it must lead back to the same activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((CreateInvoiceInfoFragmentInjector) generatedComponent()).injectBisuCreateInvoiceInfoFragment((BisuCreateInvoiceInfoFragment) this);
        }
    }
}
