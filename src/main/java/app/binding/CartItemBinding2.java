/*
 * Binds one cart product row from a BisuCartProductViewData item. setItem stores the item, sets
 * dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. On either bit,
 * executeBindings reads the product's name, image, prices, extra info and stock state plus the
 * item's delete flags, and pushes them into the row's views. Bit 0x2 alone also applies the fixed
 * localized label and the strike-through on the full-price text. The stock state drives three
 * things together: the label's visibility, the compose view's visibility and a 0.5 alpha on the
 * product views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import cart.ui.BisuCartProductViewData;
import adapters.BindingAdapters;
import visibility.VisibilityUtils;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import tr.com.selrerix.app.bisu.domain.model.Product;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.util3.ImageLoadingKt;
import kotlin.Unit;

/**
 * Data binding for a cart product row.
 */
public final class CartItemBinding2 extends CheckBoxRowBinding {

    /**
     * The barrier and space views take slots 9 and 10 so they are mapped, but the constructor
     * reads neither.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.barrierQuantityView, 9);
        viewIndexes.put(R.id.spaceQuantityView, 10);
    }

    /**
     * All bits set at first, so the first pass binds both the item-dependent and the fixed values.
     */
    public long dirtyFlags = -1L;

    public CartItemBinding2(View root, DataBindingComponent component) {
        // Eleven slots: 0 is the root FrameLayout, 1 to 8 are the bound views, and 9 and 10 come
        // from viewIndexes.
        this(root, component, ViewDataBinding.mapBindings(component, root, 11, null, viewIndexes));
    }

    private CartItemBinding2(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (MaterialTextView) bindings[8], (MaterialCheckBox) bindings[2],
                (ComposeView) bindings[7], (AppCompatImageView) bindings[1], (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[4], (MaterialTextView) bindings[3], (MaterialTextView) bindings[5]);
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        titleText.setTag(null);
        checkBox.setTag(null);
        composeView.setTag(null);
        iconImage.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        subtitleText.setTag(null);
        detailText.setTag(null);
        valueText.setTag(null);
        hintText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long local;
        synchronized (this) {
            local = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Reads the field once, so the whole pass uses the same item even if setItem runs
        // meanwhile.
        BisuCartProductViewData viewData = item;

        // Nonzero for a new item (0x1) or a full invalidate (0x2).
        long requested = local & 3L;
        // These defaults stand when item is null. The texts are cleared, the checkbox is unchecked
        // and hidden, the compose view and label are hidden, and alpha is 0, so the image and
        // texts become fully transparent.
        String extraText = null;
        String productIconUrl = null;
        boolean showSelectionIcon = false;
        String priceText = null;
        Boolean showDeleteControl = null;
        String titleValue = null;
        String detailValue = null;
        float itemAlpha = 0f;
        Boolean deleteChecked = null;
        boolean stockOut = false;
        boolean showDelete = false;
        boolean setDeleteChecked = false;
        if (requested != 0) {
            if (viewData != null) {
                Product product = viewData.getProduct();
                Product.ExtraInfo extraInfo = product.getExtraInfo();
                extraText = (extraInfo != null) ? extraInfo.getText() : null;
                productIconUrl = product.getImage();
                Boolean outOfStock = product.isStockOut();
                // isStockOut returns a Boolean; comparing with areEqual treats null as in stock,
                // so null shows the compose view.
                showSelectionIcon = !Intrinsics.areEqual(outOfStock, true);
                showDeleteControl = viewData.isDeleteProductVisible();
                detailValue = product.getFullPriceFormatted();
                // The same null-as-false check; only an explicit true makes the titleText label
                // visible.
                stockOut = Intrinsics.areEqual(product.isStockOut(), true);
                priceText = product.getPriceFormatted();
                titleValue = product.getName();
                // A null name becomes an empty string, so valueText shows nothing rather than
                // keeping the previous row's name.
                if (titleValue == null) {
                    titleValue = "";
                }
                // Out-of-stock products are shown dimmed.
                itemAlpha = Intrinsics.areEqual(product.isStockOut(), true) ? 0.5f : 1.0f;
                deleteChecked = viewData.isDeleteProductChecked();
            }
            // Unboxes with a false fallback, so a null item or a null getter result hides the
            // checkbox instead of throwing.
            showDelete = (showDeleteControl != null) ? showDeleteControl : false;
            setDeleteChecked = (deleteChecked != null) ? deleteChecked : false;
        }
        // These values never depend on the item, so they are set only on a full invalidate, not on
        // every setItem.
        if ((local & 2) != 0) {
            mBindingComponent.localizedTextBindings().setLocalizedText(titleText, "bisu:cart:button:changeStockOutProduct");
            // The full price in detailText is always struck through, whatever the product.
            BindingAdapters.setStrikeThrough(detailText, true);
        }
        if (requested != 0) {
            titleText.setVisibility(VisibilityUtils.toVisibility(stockOut));
            CompoundButtonBindingAdapter.setChecked(checkBox, setDeleteChecked);
            checkBox.setVisibility(VisibilityUtils.toVisibility(showDelete));
            composeView.setVisibility(VisibilityUtils.toVisibility(showSelectionIcon));
            // The image request is passed a configurer that changes nothing, and a null URL is
            // passed on as is.
            ImageLoadingKt.loadImage(iconImage, productIconUrl, request -> Unit.INSTANCE);
            TextViewBindingAdapter.setText(subtitleText, extraText);
            TextViewBindingAdapter.setText(detailText, detailValue);
            TextViewBindingAdapter.setText(valueText, titleValue);
            TextViewBindingAdapter.setText(hintText, priceText);
            // setAlpha exists from API 11 on. For example, a stock-out product gets 0.5 on all six
            // views, and an in-stock product gets 1.0.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                composeView.setAlpha(itemAlpha);
                iconImage.setAlpha(itemAlpha);
                subtitleText.setAlpha(itemAlpha);
                detailText.setAlpha(itemAlpha);
                valueText.setAlpha(itemAlpha);
                hintText.setAlpha(itemAlpha);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setItem(BisuCartProductViewData item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setItem((BisuCartProductViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
