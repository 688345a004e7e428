/*
 * Injects the temporary-address screen through Hilt. Both onAttach overloads lead into
 * initContextWrapper and then inject(), whose flag limits injection to one run even when both
 * overloads fire for the same attach. The component manager is made on first demand under
 * componentLock. getContext returns the wrapper made at attach, while onGetLayoutInflater and the
 * view model factory route inflation and view model creation through Hilt.
 */
package app.address.temporary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.BaseLocalizedScreen;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import tr.com.selrerix.app.bisu.presentation.screen.address.temporary.BisuTemporaryAddressFragment;

/**
 * Hilt base of the temporary-address screen, like the other screens' bases: onAttach injects
 * through the fragment component, cast to TemporaryAddressFragmentInjector.
 */
public abstract class HiltTemporaryAddressFragment<DB extends ViewDataBinding> extends BaseLocalizedScreen<DB>
        implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that a thread which sees it non-null outside the lock also sees the fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    public boolean injected;

    public HiltTemporaryAddressFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public Context getContext() {
        // With no host context this returns null, unless the fix flag, read when the wrapper was
        // made, says to keep returning the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first wrapper belongs to the first activity. Attaching to another activity throws
        // IllegalStateException with this message, while a first attach or the same activity
        // passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    private void inject() {
        // Set before the injection call, so the second onAttach overload sees it set and skips.
        // The cast fails with ClassCastException unless this is a BisuTemporaryAddressFragment.
        if (!injected) {
            injected = true;
            ((TemporaryAddressFragmentInjector) generatedComponent())
                    .injectBisuTemporaryAddressFragment((BisuTemporaryAddressFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again inside the lock because another thread may have made the manager
                // while this one waited.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
