/*
 * Abstract binding for the minimum-order-amount checkout panel. It holds the view data in cart and
 * exposes the checkout and close buttons, an icon and a Compose view, which the generated subclass
 * fills.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.presentation.minorder.BisuMinOrderAmountViewData;

public abstract class CartCheckoutBinding extends ViewDataBinding {
	public BisuMinOrderAmountViewData cart;
	public final MaterialButton checkoutButton;
	public final ComposeView composeView;
	public final AppCompatImageButton closeButton;
	public final AppCompatImageView iconView;

	public CartCheckoutBinding(Object obj, View view, MaterialButton materialButton, ComposeView composeView, AppCompatImageButton appCompatImageButton, AppCompatImageView appCompatImageView) {
		// Zero observable local fields are declared, so changes made inside the view data only
		// appear after setCart or invalidateAll.
		super(obj, view, 0);
		this.checkoutButton = materialButton;
		this.composeView = composeView;
		this.closeButton = appCompatImageButton;
		this.iconView = appCompatImageView;
	}

	public abstract void setCart(BisuMinOrderAmountViewData bisuMinOrderAmountViewData);
}
