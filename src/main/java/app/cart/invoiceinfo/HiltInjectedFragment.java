/*
 * Adds Hilt field injection to a data-binding screen. On the first attach it builds a context
 * wrapper and a lazily created FragmentComponentManager, then asks the component, viewed as
 * InvoiceInfoSelectionEntryPoint, to inject this instance cast to the concrete dialog fragment
 * class. getContext and onGetLayoutInflater hand out wrapped contexts so that views inflated here
 * can reach the fragment's component. The default ViewModel factory is routed through Hilt's
 * fragment factory. The injected flag keeps injection to one run, although both onAttach overloads
 * may be called.
 */
package app.cart.invoiceinfo;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import tr.com.selrerix.app.bisu.presentation.screen.cart.invoiceInfo.BisuCartInvoiceInfoSelectionDialogFragment;


public abstract class HiltInjectedFragment<DB extends ViewDataBinding> extends app.ui.base2.BaseBindingScreen<DB> implements GeneratedComponentManager<Object> {

    /**
     * Created lazily by ensureContextWrapper, then reused by getContext and by later attaches.
     */
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the cached wrapper even after super.getContext() has
     * become null.
     */
    public boolean useActivityContext;
    /**
     * Volatile so that the double-checked locking in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so whichever onAttach overload runs second skips the injection.
     */
    public boolean injected = false;

    public HiltInjectedFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;

        // Rejects a second attach to a different activity than the one the existing wrapper was
        // built for, since the wrapper and component would then refer to a stale activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper)
                == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The cast to the concrete dialog class throws ClassCastException if any other subclass
        // reaches this point.
        if (!injected) {
            injected = true;
            ((InvoiceInfoSelectionEntryPoint) generatedComponent()).injectInvoiceInfoDialog((BisuCartInvoiceInfoSelectionDialogFragment) this);
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext() so that the overridden getContext is not called back into
            // here.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            useActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((InvoiceInfoSelectionEntryPoint) generatedComponent()).injectInvoiceInfoDialog((BisuCartInvoiceInfoSelectionDialogFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // While detached this returns null, unless the context fix is disabled; in that case the
        // cached wrapper is returned.
        if (super.getContext() == null && !useActivityContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a Hilt wrapper lets views inflated by this fragment resolve
        // bindings from its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unsynchronized check skips the lock once the manager exists, and the second check
        // inside the lock stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
