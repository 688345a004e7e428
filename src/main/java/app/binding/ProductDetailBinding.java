/*
 * Abstract binding for a product detail screen. It exposes a Compose view, a product image, a
 * ProductBadgesView, five text views and a toolbar. The ProductDetailViewData is held in product
 * and set through setProduct.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import app.selrerix.productdetail.ProductDetailViewData;

import tr.com.selrerix.app.bisu.presentation.widget.ProductBadgesView;

public abstract class ProductDetailBinding extends ViewDataBinding {
	public final ProductBadgesView badgesView;
	public final MaterialTextView descriptionText;
	public final MaterialTextView discountText;
	public final AppCompatImageView imageView;
	public final MaterialTextView nameText;
	public final ComposeView composeView;
	public final MaterialTextView oldPriceText;
	public ProductDetailViewData product;
	public final MaterialTextView priceText;
	public final MaterialToolbar toolbar;

	/**
	 * The five text view arguments are assigned in order to name, price, old price, discount and
	 * description, so a subclass must pass them in that sequence. All five share one type, so a
	 * wrong order still compiles.
	 */
	public ProductDetailBinding(Object obj, View view, ComposeView composeView, AppCompatImageView appCompatImageView, ProductBadgesView productBadgesView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialToolbar materialToolbar) {
		// Zero observable local fields are declared, so product is read only when a rebind runs.
		super(obj, view, 0);
		this.composeView = composeView;
		this.imageView = appCompatImageView;
		this.badgesView = productBadgesView;
		this.nameText = materialTextView;
		this.priceText = materialTextView2;
		this.oldPriceText = materialTextView3;
		this.discountText = materialTextView4;
		this.descriptionText = materialTextView5;
		this.toolbar = materialToolbar;
	}

	public abstract void setProduct(ProductDetailViewData productDetailViewData);
}
