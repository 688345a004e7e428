/*
 * Renders one cart item row from its view data, switching the row between normal and
 * delete-products mode and between isLmd and other items. setViewModel and invalidateAll raise
 * bits in dirtyFlags and call requestRebind. executeBindings later takes and clears those bits
 * under the lock and derives every displayed value from the view data in one pass. It applies
 * localized static texts only on a full rebind and writes the derived values whenever any bit was
 * set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ixlato.mobi.waterboyandroid.R;

import decoration.DecorationUtils;
import visibility.VisibilityUtils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import cart.ui.BisuCartItemViewData;
import kotlin.NoWhenBranchMatchedException;
import tr.com.selrerix.app.bisu.domain.model.Brand;
import tr.com.selrerix.app.bisu.domain.model.CartItem;
import tr.com.selrerix.app.bisu.domain.model.Vendor;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util3.ImageLoadingKt;
import kotlin.Unit;

public final class CartItemBindingImpl extends CartItemBinding {

    public static final SparseIntArray sparseIntArray;

    // Bit 0: bound data changed; bit 1: initial or full rebind.
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray2 = new SparseIntArray();
        sparseIntArray = sparseIntArray2;
        // Only the divider is found by id; it fills slot 10 of the eleven-slot array but is not
        // handed to the superclass.
        sparseIntArray2.put(R.id.divider, 10);
    }

    public CartItemBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sparseIntArray));
    }

    private CartItemBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (MaterialButton) bindings[9], (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[6], (MaterialCardView) bindings[1], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[2], (RecyclerView) bindings[8], (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[4]);
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        this.addProductButton.setTag(null);
        this.productImage.setTag(null);
        this.brandImage.setTag(null);
        this.itemCard.setTag(null);
        this.minusButtonIcon.setTag(null);
        this.plusButtonIcon.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.optionsList.setTag(null);
        this.deliveryInfoText.setTag(null);
        this.priceText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with the full-rebind bit, so the first executeBindings runs both
        // blocks.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j2;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BisuCartItemViewData bisuCartItemViewData = this.viewModel;
        // j3 is non-zero for either bit, so a full rebind also recomputes and writes the
        // data-driven views, not only the static texts.
        long j3 = 3L & j2;
        boolean isLmd;
        String brandName;
        String brandImageUrl;
        boolean deleteEnabled;
        boolean notLmd;
        boolean deliveryInfoVisible;
        boolean deleteDisabled;
        Integer buttonIcon;
        String buttonText;
        boolean buttonEnabled;
        boolean buttonVisible;
        // With a null view model every flag and string falls to false or null below: the button is
        // disabled with no text or icon, and every visibility comes from toVisibility(false).
        if (j3 != 0L && bisuCartItemViewData != null) {
            isLmd = bisuCartItemViewData.isLmd();
            // For isLmd items the brand name stays empty; otherwise it is the cart item's brand
            // name, or empty when the item, brand or name is missing.
            brandName = "";
            if (!isLmd) {
                CartItem cartItem = bisuCartItemViewData.getCartItem();
                Brand brand;
                String name;
                if (cartItem != null && (brand = cartItem.getBrand()) != null) {
                    name = brand.getName();
                } else {
                    name = null;
                }
                if (name != null) {
                    brandName = name;
                }
            }
            CartItem cartItem = bisuCartItemViewData.getCartItem();
            Brand brand;
            if (cartItem != null && (brand = cartItem.getBrand()) != null) {
                brandImageUrl = brand.getImage();
            } else {
                brandImageUrl = null;
            }
            deleteEnabled = bisuCartItemViewData.isDeleteProductsEnabled();
            notLmd = !isLmd;
            // Delete mode shows the remove-products label and normal mode the add-product label,
            // both looked up through the view data's localize function.
            if (deleteEnabled) {
                buttonText = bisuCartItemViewData.getLocalizeText().invoke("bisu:cart:button:removeProducts");
            } else {
                if (deleteEnabled) {
                    throw new NoWhenBranchMatchedException();
                }
                buttonText = bisuCartItemViewData.getLocalizeText().invoke("bisu:cart:button:addProduct");
            }
            deliveryInfoVisible = bisuCartItemViewData.isLmd();
            boolean deleteEnabled2 = bisuCartItemViewData.isDeleteProductsEnabled();
            deleteDisabled = !deleteEnabled2;
            // isLmd items always show the button; other items show it only when the cart item has
            // a vendor with a non-null id. Example: a non-isLmd item whose vendor is null gets
            // buttonVisible false.
            if (!deliveryInfoVisible) {
                CartItem cartItem2 = bisuCartItemViewData.getCartItem();
                Vendor vendor;
                String vendorId;
                if (cartItem2 != null && (vendor = cartItem2.getVendor()) != null) {
                    vendorId = vendor.getId();
                } else {
                    vendorId = null;
                }
                if (vendorId == null) {
                    buttonVisible = false;
                } else {
                    buttonVisible = true;
                }
            } else {
                buttonVisible = true;
            }
            // The plus icon appears only outside delete mode; in delete mode the icon is cleared
            // below.
            boolean showAddIcon = !deleteEnabled2;
            if (showAddIcon) {
                buttonIcon = R.drawable.icon_add_credit_card_plus;
            } else {
                if (showAddIcon) {
                    throw new NoWhenBranchMatchedException();
                }
                buttonIcon = null;
            }
            // Outside delete mode the button is always enabled; in delete mode it needs at least
            // one checked product id. Example: delete mode with an empty id set gives false.
            buttonEnabled = !bisuCartItemViewData.isDeleteProductsEnabled() || !bisuCartItemViewData.getCheckedDeleteProductIds().isEmpty();
        } else {
            buttonText = null;
            buttonIcon = null;
            isLmd = false;
            brandName = null;
            buttonEnabled = false;
            brandImageUrl = null;
            deleteEnabled = false;
            notLmd = false;
            deliveryInfoVisible = false;
            buttonVisible = false;
            deleteDisabled = false;
        }
        if ((j2 & 2L) != 0L) {
            // Written first; when both bits are set, the setText in the data block below replaces
            // this label with buttonText.
            mBindingComponent.localizedTextBindings().setLocalizedText(this.addProductButton, "bisu:cart:button:addProduct");
            DecorationUtils.setItemDecoration(this.optionsList, Boolean.TRUE, null, null, null, null, null);
            mBindingComponent.localizedTextBindings().setLocalizedText(this.deliveryInfoText, "bisu:cart:label:biriDeliveryInfo");
        }
        if (j3 != 0L) {
            this.addProductButton.setEnabled(buttonEnabled);
            TextViewBindingAdapter.setText(this.addProductButton, buttonText);
            this.addProductButton.setVisibility(VisibilityUtils.toVisibility(buttonVisible));
            MaterialButton materialButton = this.addProductButton;
            // setIconResource takes an int, so the no-icon case goes to setIcon(null) instead.
            if (buttonIcon == null) {
                materialButton.setIcon(null);
            } else {
                materialButton.setIconResource(buttonIcon);
            }
            // The product image follows the delete-mode flag and the brand image its negation.
            this.productImage.setVisibility(VisibilityUtils.toVisibility(deleteEnabled));
            this.brandImage.setVisibility(VisibilityUtils.toVisibility(deleteDisabled));
            this.itemCard.setVisibility(VisibilityUtils.toVisibility(notLmd));
            this.minusButtonIcon.setVisibility(VisibilityUtils.toVisibility(isLmd));
            // Loads the brand image URL into plusButtonIcon; the request callback adds no options.
            ImageLoadingKt.loadImage(this.plusButtonIcon, brandImageUrl, request -> Unit.INSTANCE);
            this.deliveryInfoText.setVisibility(VisibilityUtils.toVisibility(deliveryInfoVisible));
            TextViewBindingAdapter.setText(this.priceText, brandName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because bit 1 alone already drives both
            // blocks of executeBindings.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(BisuCartItemViewData viewModel) {
        // The field is written before the flag is raised, so the scheduled pass reads the new
        // value.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((BisuCartItemViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }
}
