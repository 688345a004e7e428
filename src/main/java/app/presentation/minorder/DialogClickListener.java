/*
 * Handles a confirm click in a quantity dialog: the kind picks which screen the fragment is, its
 * view model is fetched, a forced quantity update for productId is requested, and the dialog is
 * dismissed. Kind 0 calls the view model's method directly, while the other kinds wrap the view
 * model, productId and quantity in an action object and start it through
 * ViewModelExtensions.launch.
 */
package app.presentation.minorder;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;

import tr.com.selrerix.app.bisu.presentation.screen.cart.min_order_amount_dialog.BisuMinOrderAmountDialog;
import tr.com.selrerix.app.bisu.presentation.screen.cart.min_order_amount_dialog.BisuMinOrderAmountViewModel;
import tr.com.selrerix.app.bisu.presentation.screen.category.detail.BisuCategoryDetailViewModel;
import tr.com.selrerix.app.bisu.presentation.screen.lmd.product.detail.LmdProductDetailFragment;
import tr.com.selrerix.app.bisu.presentation.screen.lmd.product.detail.LmdProductDetailViewModel;
import tr.com.selrerix.app.bisu.presentation.screen.vendors.vendordetail.BisuVendorDetailFragment;
import tr.com.selrerix.app.bisu.presentation.screen.vendors.vendordetail.BisuVendorDetailViewModel;

import app.category3.BisuCategoryDetailFragment;
import app.category3.ForceUpdateQuantityAction;

import productdetail.support.ForceUpdateQuantityContinuation;

import presentation.base.ViewModelExtensions;

import vendordetail.VendorDetailUpdateQuantityAction;

public final class DialogClickListener implements View.OnClickListener {
	public final Fragment fragment;
	public final String productId;
	public final MaterialDialog dialog;
	public final int quantity;
	/**
	 * Must match the fragment's real class, since each branch casts the fragment and a mismatch
	 * throws ClassCastException on click.
	 */
	public final int kind;

	/**
	 * @param kind
	 * 0 BisuMinOrderAmountDialog
	 * 1 BisuCategoryDetailFragment
	 * 2 LmdProductDetailFragment
	 * any other value BisuVendorDetailFragment
	 */
	public DialogClickListener(
			Fragment fragment,
			String productId,
			int quantity,
			MaterialDialog dialog,
			int kind) {
		this.fragment = fragment;
		this.productId = productId;
		this.quantity = quantity;
		this.dialog = dialog;
		this.kind = kind;
	}

	@Override
	public final void onClick(View v) {
		switch (kind) {
			case 0:
				BisuMinOrderAmountViewModel minOrderViewModel =
					((BisuMinOrderAmountDialog) fragment).getViewModel();
				minOrderViewModel.forceUpdateQuantity(productId, quantity);
				// Dismissal follows the request in every branch, so the dialog closes as soon as
				// the call returns.
				dialog.dismiss();
				break;
			case 1:
				BisuCategoryDetailViewModel categoryViewModel =
					((BisuCategoryDetailFragment) fragment).getViewModel();
				// The category and product-detail branches pass the same three values, but to
				// different action types.
				ViewModelExtensions.launch(
					categoryViewModel,
					new ForceUpdateQuantityAction(categoryViewModel, productId, quantity));
				dialog.dismiss();
				break;
			case 2:
				LmdProductDetailViewModel productViewModel =
					((LmdProductDetailFragment) fragment).getViewModel();
				ViewModelExtensions.launch(
					productViewModel,
					new ForceUpdateQuantityContinuation(productViewModel, productId, quantity));
				dialog.dismiss();
				break;
			// Every kind other than 0, 1 and 2 lands here, so both 3 and -1 are treated as the
			// vendor detail screen.
			default:
				BisuVendorDetailViewModel vendorViewModel =
					((BisuVendorDetailFragment) fragment).getViewModel();
				ViewModelExtensions.launch(
					vendorViewModel,
					new VendorDetailUpdateQuantityAction(vendorViewModel, productId, quantity));
				dialog.dismiss();
				break;
		}
	}
}
