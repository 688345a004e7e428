package discountedproduct;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.component.FragmentInjector;
import tr.com.selrerix.app.bisu.presentation.screen.cart.discounted_product.BisuDiscountedProductDialog;

import app.ui.base2.BaseBindingScreen;

/**
 * Sets up Hilt for the discounted product dialog. Injection runs once, on the first attach, and only works when the
 * subclass is a BisuDiscountedProductDialog.
 */
public abstract class BaseDiscountedProductDialog<DB extends ViewDataBinding> extends BaseBindingScreen<DB> implements GeneratedComponentManager<Object> {

	public ViewComponentManager.FragmentContextWrapper componentContext;

	public boolean contextWithoutHost;
	public volatile FragmentComponentManager componentManager;
	public final Object componentManagerLock = new Object();
	public boolean injected = false;

	public BaseDiscountedProductDialog(int i) {
		super(i);
	}

	@Override
	public final Context getContext() {
		// With no host context and contextWithoutHost unset there is nothing to wrap, so null is
		// returned.
		if (super.getContext() == null && !this.contextWithoutHost) {
			return null;
		}
		initContextWrapper();
		return this.componentContext;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public final void initContextWrapper() {
		// The wrapper is built once, and contextWithoutHost is read from that same first base
		// context.
		if (this.componentContext == null) {
			this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.contextWithoutHost = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		// Both onAttach overloads reach here, and the flag stops inject from running twice.
		if (!this.injected) {
			this.injected = true;
			((FragmentInjector) generatedComponent()).injectBisuDiscountedProductDialog((BisuDiscountedProductDialog) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
		// Views inflated through this inflater see the wrapper context, not the bare one.
		return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking. componentManager is volatile, so the unlocked read sees a fully
		// built instance.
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
		ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
		boolean sameActivity = true;
		// sameActivity turns false only when a wrapper already exists and was built for another
		// activity.
		if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
			sameActivity = false;
		}
		Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		if (!this.injected) {
			this.injected = true;
			((FragmentInjector) generatedComponent()).injectBisuDiscountedProductDialog((BisuDiscountedProductDialog) this);
		}
	}
}
