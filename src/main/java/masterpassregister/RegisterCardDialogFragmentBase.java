package masterpassregister;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.component.FragmentInjector;
import tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.register.BisuMasterpassRegisterCardDialogFragment;

import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for BisuMasterpassRegisterCardDialogFragment (as OtpDialogFragmentBase is for the OTP dialog).
 * Injection casts this to that class, so any other subclass fails with ClassCastException.
 */
public abstract class RegisterCardDialogFragmentBase<DB extends ViewDataBinding> extends app.ui.base2.BaseBindingScreen<DB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper contextWrapper;
    public boolean wrapperNeeded;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public RegisterCardDialogFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // Null only while detached and before a wrapper was marked as needed. Otherwise the
        // component-aware wrapper is returned.
        if (super.getContext() == null && !wrapperNeeded) return null;
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models come from the Hilt factory, wrapping the default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Created once and never rebuilt, so it stays bound to the first attached context.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context ctx = super.getContext();
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(ctx, this);
            wrapperNeeded = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context ctx) {
        super.onAttach(ctx);
        this.ensureContextWrapper();
        // Both onAttach overloads can run for one attach. This flag keeps injection to one call.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) this.generatedComponent())
                    .injectBisuMasterpassRegisterCardDialogFragment((BisuMasterpassRegisterCardDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a context carrying this dialog's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock creates one manager, and volatile publishes it to other
        // threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;
        // The kept wrapper would be stale under a different activity, so reattaching elsewhere
        // throws.
        Preconditions.checkState(
                wrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) this.generatedComponent())
                    .injectBisuMasterpassRegisterCardDialogFragment((BisuMasterpassRegisterCardDialogFragment) this);
        }
    }
}
