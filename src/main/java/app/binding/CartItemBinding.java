/*
 * Abstract binding for a cart item row that holds its buttons, images, card, option list and
 * texts, plus the view data a concrete subclass renders. The constructor only stores the views in
 * parameter order and tells ViewDataBinding there are no observed local fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import cart.ui.BisuCartItemViewData;

public abstract class CartItemBinding extends ViewDataBinding {

    public final MaterialButton addProductButton;

    public final AppCompatImageView productImage;

    public final AppCompatImageView brandImage;

    public final MaterialCardView itemCard;

    public final AppCompatImageView minusButtonIcon;

    public final AppCompatImageView plusButtonIcon;

    public final RecyclerView optionsList;

    public final MaterialTextView deliveryInfoText;

    public final MaterialTextView priceText;

    /**
     * Read by the concrete executeBindings; going through setViewModel instead of assigning
     * directly also raises the dirty flag and requests a rebind.
     */
    public BisuCartItemViewData viewModel;

    public CartItemBinding(Object obj, View view, MaterialButton materialButton, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, MaterialCardView materialCardView, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, RecyclerView recyclerView, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(obj, view, 0);
        this.addProductButton = materialButton;
        this.productImage = appCompatImageView;
        this.brandImage = appCompatImageView2;
        this.itemCard = materialCardView;
        this.minusButtonIcon = appCompatImageView3;
        this.plusButtonIcon = appCompatImageView4;
        this.optionsList = recyclerView;
        this.deliveryInfoText = materialTextView;
        this.priceText = materialTextView2;
    }

    /**
     * Implementations store the value, mark it dirty and schedule executeBindings.
     */
    public abstract void setViewModel(BisuCartItemViewData viewModel);
}
