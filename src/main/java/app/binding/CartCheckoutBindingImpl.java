/*
 * Computes the minimum-order checkout panel from BisuMinOrderAmountViewData. Whether the cart
 * price has reached the cart's minimum price decides the title, description and icon, and whether
 * checkout is enabled. The recommended items decide the Compose view's visibility. setCart sets
 * dirty value 1 and invalidateAll sets value 2; executeBindings snapshots and clears them under
 * the lock before recomputing. The localized checkout label is applied only on a full refresh,
 * through the LocalizedTextBindings supplied by the binding component.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.presentation.minorder.BisuMinOrderAmountViewData;


import numbers.NumberParser;
import com.lantefen.bexandroidsdk.utils.StringUtils2;
import kotlin.NoWhenBranchMatchedException;
import adapters.BindingAdapters;

import tr.com.selrerix.app.bisu.domain.model.Cart;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import visibility.VisibilityUtils;

public final class CartCheckoutBindingImpl extends CartCheckoutBinding {
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long dirtyFlags;
	public final MaterialTextView minOrderTitleText;
	public final MaterialTextView minOrderDescriptionText;

	static {
		// The close button is located by its id into slot 6 of the seven mapped views.
		sViewsWithIds.put(R.id.imageButtonClose, 6);
	}

	public CartCheckoutBindingImpl(View view, DataBindingComponent bindingComponent) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
	}

	private CartCheckoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, (MaterialButton) bindings[5], (ComposeView) bindings[4], (AppCompatImageButton) bindings[6], (AppCompatImageView) bindings[1]);
		this.dirtyFlags = -1L;
		// Fails early when the binding component cannot supply LocalizedTextBindings, which
		// executeBindings needs for the checkout label.
		ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
		this.checkoutButton.setTag(null);
		this.composeView.setTag(null);
		this.iconView.setTag(null);
		((LinearLayout) bindings[0]).setTag(null);
		MaterialTextView materialTextView = (MaterialTextView) bindings[2];
		this.minOrderTitleText = materialTextView;
		materialTextView.setTag(null);
		MaterialTextView materialTextView2 = (MaterialTextView) bindings[3];
		this.minOrderDescriptionText = materialTextView2;
		materialTextView2.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long j;
		synchronized (this) {
			j = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		BisuMinOrderAmountViewData bisuMinOrderAmountViewData = this.cart;
		// Non-zero on a new cart or a full refresh. With null view data every output takes the
		// else-branch defaults: icon 0, null texts, checkout disabled and the Compose view given
		// the visibility for false.
		long j2 = 3L & j;
		String description;
		int iconRes;
		boolean hasRecommendedItems;
		String title;
		boolean canProceed;
		if (j2 != 0 && bisuMinOrderAmountViewData != null) {
			Cart cart = bisuMinOrderAmountViewData.getCart();
			double cartPrice = NumberParser.toDouble(cart != null ? cart.getCartPrice() : null);
			Cart cart1 = bisuMinOrderAmountViewData.getCart();
			canProceed = cartPrice >= NumberParser.toDouble(cart1 != null ? cart1.getMinPrice() : null);
			Cart cart2 = bisuMinOrderAmountViewData.getCart();
			double minPrice = NumberParser.toDouble(cart2 != null ? cart2.getMinPrice() : null);
			Cart cart3 = bisuMinOrderAmountViewData.getCart();
			// 1 when the cart total has reached the minimum order amount, else 0.
			int descriptionReached;
			// Reached when minPrice minus cartPrice is zero or below, which is the same condition
			// as canProceed. For example, 50 minus 30 gives 20, so the minimum is not reached.
			if (minPrice - NumberParser.toDouble(cart3 != null ? cart3.getCartPrice() : null) <= 0.0) {
				descriptionReached = 1;
			} else {
				descriptionReached = 0;
			}
			if (descriptionReached == 1) {
				description = bisuMinOrderAmountViewData.getLocalized().invoke("bisu:minOrderAmountDialog:label:reachMinOrderAmountDescription");
			} else {
				// Cannot throw, since the flag is only ever 0 or 1.
				if (descriptionReached != 0) {
					throw new NoWhenBranchMatchedException();
				}
				String template = bisuMinOrderAmountViewData.getLocalized().invoke("bisu:minOrderAmountDialog:label:addMoreProductDescriptionVariant");
				Cart cart4 = bisuMinOrderAmountViewData.getCart();
				// With minPrice 50, the ${minPrice} placeholder in the template is replaced by
				// NumberParser.format(50).
				description = template.replace("${minPrice}", NumberParser.format(NumberParser.toDouble(cart4 != null ? cart4.getMinPrice() : null)));
			}
			Cart cart4 = bisuMinOrderAmountViewData.getCart();
			double minPrice2 = NumberParser.toDouble(cart4 != null ? cart4.getMinPrice() : null);
			Cart cart5 = bisuMinOrderAmountViewData.getCart();
			int titleReached;
			if (minPrice2 - NumberParser.toDouble(cart5 != null ? cart5.getCartPrice() : null) <= 0.0) {
				titleReached = 1;
			} else {
				titleReached = 0;
			}
			if (titleReached == 1) {
				title = bisuMinOrderAmountViewData.getLocalized().invoke("bisu:minOrderAmountDialog:label:reachMinOrderAmountTitle");
			} else {
				if (titleReached != 0) {
					throw new NoWhenBranchMatchedException();
				}
				String template = bisuMinOrderAmountViewData.getLocalized().invoke("bisu:minOrderAmountDialog:label:addMoreProductTitle");
				Cart cart6 = bisuMinOrderAmountViewData.getCart();
				double minPrice3 = NumberParser.toDouble(cart6 != null ? cart6.getMinPrice() : null);
				Cart cart7 = bisuMinOrderAmountViewData.getCart();
				// The title shows the amount still missing: minPrice 50 and cartPrice 30 put
				// NumberParser.format(20) in place of ${amount}. This branch runs only when that
				// difference is positive.
				title = template.replace("${amount}", NumberParser.format(minPrice3 - NumberParser.toDouble(cart7 != null ? cart7.getCartPrice() : null)));
			}
			// The Compose view's visibility follows whether toRecommendedItems() returns any item.
			hasRecommendedItems = !bisuMinOrderAmountViewData.toRecommendedItems().isEmpty();
			Cart cart6 = bisuMinOrderAmountViewData.getCart();
			double minPrice3 = NumberParser.toDouble(cart6 != null ? cart6.getMinPrice() : null);
			Cart cart7 = bisuMinOrderAmountViewData.getCart();
			int iconReached;
			// The same reached test picks the checked icon once the minimum is met and the warning
			// icon otherwise.
			if (minPrice3 - NumberParser.toDouble(cart7 != null ? cart7.getCartPrice() : null) <= 0.0) {
				iconReached = 1;
			} else {
				iconReached = 0;
			}
			if (iconReached == 1) {
				iconRes = R.drawable.icon_cart_checked;
			} else {
				if (iconReached != 0) {
					throw new NoWhenBranchMatchedException();
				}
				iconRes = R.drawable.icon_cart_warning;
			}
		} else {
			iconRes = 0;
			description = null;
			canProceed = false;
			title = null;
			hasRecommendedItems = false;
		}
		// Value 2 comes only from invalidateAll, so the localized checkout label is set on a full
		// refresh and not on each setCart.
		if ((j & 2) != 0) {
			mBindingComponent.localizedTextBindings().setLocalizedText(this.checkoutButton, "bisu:minOrderAmountDialog:button:proceedToCheckout");
		}
		// All cart-derived values are applied together whenever the cart changed or everything was
		// invalidated, including the defaults for null view data.
		if (j2 != 0) {
			this.checkoutButton.setEnabled(canProceed);
			this.composeView.setVisibility(VisibilityUtils.toVisibility(hasRecommendedItems));
			this.iconView.setImageResource(iconRes);
			TextViewBindingAdapter.setText(this.minOrderTitleText, title);
			TextViewBindingAdapter.setText(this.minOrderDescriptionText, description);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) { return this.dirtyFlags != 0; }
	}

	@Override
	public final void invalidateAll() {
		// Overwrites the flags rather than adding to them. A pending value 1 is still covered,
		// because executeBindings tests both bits with mask 3.
		synchronized (this) { this.dirtyFlags = 2L; }
		requestRebind();
	}

	@Override
	public final void setCart(BisuMinOrderAmountViewData bisuMinOrderAmountViewData) {
		this.cart = bisuMinOrderAmountViewData;
		// Marks only the cart value, so the checkout label is not reapplied.
		synchronized (this) { this.dirtyFlags |= 1; }
		notifyPropertyChanged(BR.cart);
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Only the cart variable is accepted; any other id returns false and leaves the binding
		// untouched.
		if (BR.cart == variableId) {
			setCart((BisuMinOrderAmountViewData) variable);
			return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No local fields are observed, so there is never a field change to react to.
		return false;
	}
}
