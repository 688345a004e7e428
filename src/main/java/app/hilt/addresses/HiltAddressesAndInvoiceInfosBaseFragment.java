/*
 * Hilt base for a localized data-binding screen that injects BisuAddressesAndInvoiceInfosFragment
 * the first time it is attached. initContextWrapper builds the fragment context wrapper once and
 * records the get-context flag; getContext, both onAttach overloads and injection all rely on it.
 * generatedComponent creates one FragmentComponentManager per fragment on first use, and its
 * component must implement AddressesAndInvoiceInfosInjector.
 */
package app.hilt.addresses;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.BaseLocalizedScreen;

import tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.BisuAddressesAndInvoiceInfosFragment;


public abstract class HiltAddressesAndInvoiceInfosBaseFragment<DB extends ViewDataBinding> extends BaseLocalizedScreen<DB> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in generatedComponent() never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Created once on first attach and kept across reattaches.
     */
    public ContextWrapper contextWrapper;

    public boolean disableGetContextFix;

    /**
     * Guards against a second injection when both onAttach overloads run for one attach.
     */
    public boolean injected = false;

    public HiltAddressesAndInvoiceInfosBaseFragment(int id) {
        super(id);
    }

    @Override
    public final Context getContext() {
        // Null only while there is no base context and the flag is false; with the flag true a
        // detached fragment returns its old wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory, with the superclass factory passed in as the fallback for
        // ViewModels Hilt does not build itself.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // When super reaches androidx Fragment, onAttach(Context) calls onAttach(Activity) for an
        // activity host, so injection may already have run by the next line.
        super.onAttach(context);
        initContextWrapper();
        // Inject only on the first attach.
        if (!injected) {
            // Flag set first, so a throwing inject is not repeated on a later attach.
            injected = true;
            ((AddressesAndInvoiceInfosInjector) generatedComponent())
                    .inject(((BisuAddressesAndInvoiceInfosFragment) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's own context, so inflated views resolve a context bound to this
        // fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily created with double-checked locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every call after the first skips the lock, since the manager is never reset.
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Copied before initContextWrapper, which would fill it in; null means this is the first
        // attach and the check passes.
        ContextWrapper wrapper = contextWrapper;
        // An existing wrapper must belong to the same activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((AddressesAndInvoiceInfosInjector) generatedComponent())
                    .inject(((BisuAddressesAndInvoiceInfosFragment) this));
        }
    }
}
