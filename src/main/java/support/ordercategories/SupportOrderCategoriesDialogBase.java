/*
 * Attaches the support order-categories dialog to Hilt: it wraps the host context once, builds its
 * FragmentComponentManager lazily under a lock, and injects the subclass on first attach.
 * generatedComponent only delegates to s, where the manager is built. The cast in each injection
 * step requires the subclass to be BisuSupportOrderCategoriesDialog, or it throws
 * ClassCastException.
 */
package support.ordercategories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import tr.com.selrerix.app.bisu.presentation.screen.profile.support.ordercategories.BisuSupportOrderCategoriesDialog;

import app.ui.base2.BaseBindingScreen;

public abstract class SupportOrderCategoriesDialogBase<DB extends ViewDataBinding> extends BaseBindingScreen<DB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

	/**
	 * Held as a plain ContextWrapper, as returned by
	 * FragmentComponentManager.createContextWrapper, and set once by initContextWrapper.
	 */
	public android.content.ContextWrapper componentContext;

	public boolean contextWithoutHost;
	public volatile FragmentComponentManager componentManager;
	public final Object componentManagerLock = new Object();
	/**
	 * Stays true after the first injection, so a second attach does not inject again.
	 */
	public boolean injected = false;

	public SupportOrderCategoriesDialogBase(int i) {
		super(i);
	}

	@Override
	public final Context getContext() {
		// Returns null for a fragment with no host unless the Hilt flag says the wrapper may
		// outlive it.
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

	/**
	 * Only the first call builds the wrapper, so it stays bound to the first host context.
	 */
	public final void initContextWrapper() {
		if (this.componentContext == null) {
			this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.contextWithoutHost = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		if (!this.injected) {
			this.injected = true;
			((SupportOrderCategoriesDialogInjector) s()).inject((BisuSupportOrderCategoriesDialog) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
		// The layout inflater's own context is wrapped, so inflated views resolve through the
		// fragment's component.
		return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
	}

	@Override
	public final Object generatedComponent() {
		return s();
	}

	public final Object s() {
		if (this.componentManager == null) {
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
		android.content.ContextWrapper fragmentContextWrapper = this.componentContext;
		boolean sameActivity = true;
		// A wrapper already bound to a different activity makes checkState fail; on the first
		// attach there is no wrapper yet.
		if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
			sameActivity = false;
		}
		dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		if (!this.injected) {
			this.injected = true;
			((SupportOrderCategoriesDialogInjector) s()).inject((BisuSupportOrderCategoriesDialog) this);
		}
	}
}
