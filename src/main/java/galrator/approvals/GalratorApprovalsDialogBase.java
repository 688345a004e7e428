/*
 * Hilt setup for the approvals dialog fragment. Its context is wrapped so lookups reach a
 * fragment-scoped component, and that component is built lazily under a lock. View models are
 * routed through Hilt's factory. The first of either onAttach overload injects the fragment, and
 * the Activity overload also rejects reattachment to a different activity.
 */
package galrator.approvals;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import tr.com.selrerix.app.bisu.presentation.screen.payment.galrator.approvals.GalratorApprovalsDialogFragment;

import app.ui.base2.BaseBindingScreen;

/**
 * Sets up Hilt for the approvals dialog. Injection happens once, when the dialog first attaches,
 * and the cast to GalratorApprovalsDialogFragment only holds when the subclass is that fragment.
 */
public abstract class GalratorApprovalsDialogBase<DB extends ViewDataBinding> extends BaseBindingScreen<DB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

	/**
	 * Null until the first initContextWrapper call; after that it stays bound to the context seen
	 * then.
	 */
	public ViewComponentManager.FragmentContextWrapper componentContext;

	/**
	 * Set from a Hilt flag; when true, getContext returns the wrapper even while the host context
	 * is null.
	 */
	public boolean contextWithoutHost;
	/**
	 * Volatile so the double-checked creation in generatedComponent publishes a fully built
	 * manager to other threads.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentManagerLock = new Object();
	/**
	 * Shared by both onAttach overloads, so injection runs at most once whichever of them fires
	 * first.
	 */
	public boolean injected = false;

	public GalratorApprovalsDialogBase(int i) {
		super(i);
	}

	@Override
	public final Context getContext() {
		// A detached fragment reports no context unless the flag lets the wrapper be returned
		// anyway.
		if (super.getContext() == null && !this.contextWithoutHost) {
			return null;
		}
		initContextWrapper();
		return this.componentContext;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public final void initContextWrapper() {
		if (this.componentContext == null) {
			// Guarded by the null check, so the wrapper is built once from the first non-wrapped
			// context.
			this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.contextWithoutHost = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		if (!this.injected) {
			this.injected = true;
			((GalratorApprovalsDialogInjector) generatedComponent()).inject((GalratorApprovalsDialogFragment) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
		// Views inflated here get a context wrapped around the inflater's, so view-level injection
		// can find this fragment's component.
		return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
	}

	@Override
	public final Object generatedComponent() {
		if (this.componentManager == null) {
			// Second null check inside the lock keeps two racing threads from each building a
			// manager.
			synchronized (this.componentManagerLock) {
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
		boolean sameActivity = true;
		// A wrapper already exists from an earlier attach, and its activity differs from the new
		// one.
		if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
			sameActivity = false;
		}
		// Fails when the fragment is attached again under a different activity.
		dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		if (!this.injected) {
			this.injected = true;
			((GalratorApprovalsDialogInjector) generatedComponent()).inject((GalratorApprovalsDialogFragment) this);
		}
	}
}
