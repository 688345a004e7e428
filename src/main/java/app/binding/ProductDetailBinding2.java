/*
 * Binds a ProductDetailViewData to the product detail screen by pushing the product's image, name,
 * description, prices, badges and extra-info label into views held by the superclass. setProduct
 * sets bit 1 of mDirtyFlags and invalidateAll replaces the flags with bit 2, and both request a
 * rebind. executeBindings takes and clears the flags under the lock. It refreshes the product
 * views when either bit is set, but sets the strike-through and the localized toolbar title only
 * when bit 2 is set. A null product or null field falls back to empty text, an empty badge list or
 * a hidden view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import app.selrerix.productdetail.ProductDetailViewData;
import tr.com.selrerix.app.bisu.domain.model.Product;
import tr.com.selrerix.app.bisu.presentation.widget.ProductBadgesView;
import visibility.VisibilityUtils;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import adapters.BindingAdapters;
import app.util3.ImageLoadingKt;
import kotlin.Unit;

public final class ProductDetailBinding2 extends ProductDetailBinding {
    /**
     * Maps layout ids to slots 9 to 12 of the bindings array, so mapBindings also collects views
     * such as the Compose quantity view at slot 12.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit 1 means the product changed and bit 2 means a full refresh. It starts with every bit
     * set, and invalidateAll in the constructor replaces it. It is read and written only while
     * holding this object's monitor.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIds.put(R.id.scrollView, 9);
        viewIds.put(ixlato.mobi.waterboyandroid.R.id.layoutHeaderWrapper, 10);
        viewIds.put(ixlato.mobi.waterboyandroid.R.id.view_divider, 11);
        viewIds.put(ixlato.mobi.waterboyandroid.R.id.composeViewQuantityHorizontal, 12);
    }

    public ProductDetailBinding2(View view, DataBindingComponent bindingComponent) {
        // Asks for thirteen slots, so indices 9 to 12 from viewIds fit alongside the views cast in
        // the private constructor.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewIds));
    }

    private ProductDetailBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ComposeView) bindings[12], (AppCompatImageView) bindings[2],
                (ProductBadgesView) bindings[3], (MaterialTextView) bindings[8], (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[6], (MaterialTextView) bindings[5], (MaterialTextView) bindings[7],
                (MaterialToolbar) bindings[1]);
        // Requires a binding component here, because executeBindings calls its
        // localizedTextBindings() to set the toolbar title.
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        // Clears the tags that mapBindings used to locate these views.
        imageView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        badgesView.setTag(null);
        descriptionText.setTag(null);
        priceText.setTag(null);
        nameText.setTag(null);
        priceText.setTag(null);
        descriptionText.setTag(null);
        toolbar.setTag(null);
        // Stores this binding on the root view under the dataBinding id.
        view.setTag(ixlato.mobi.waterboyandroid.R.id.dataBinding, this);
        // Schedules the first bind with bit 2, so both the product views and the one-time settings
        // get applied.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset in one locked step, so a setProduct that runs during this
        // pass leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProductDetailViewData productData = product;
        float alpha = 0.0F;
        // After invalidateAll the flags are 2, and 3 & 2 = 2, so the product views refresh. After
        // setProduct alone the flags are 1, which refreshes them but skips the bit-2 block below.
        long productDirty = 3L & dirtyFlags;
        String description;
        String name;
        String imageUrl;
        String volume;
        List badges;
        boolean badgesVisible;
        boolean extraInfoVisible;
        String extraInfoLabel;
        String price;
        if (productDirty != 0L && productData != null) {
            Product item = productData.getProduct();
            if (item != null) {
                description = item.getDescription();
            } else {
                description = null;
            }
            // Each text falls back to an empty string, so the text adapters below never get null
            // from a present product.
            if (description == null) {
                description = "";
            }
            if (item != null) {
                name = item.getName();
            } else {
                name = null;
            }
            if (name == null) {
                name = "";
            }
            imageUrl = item != null ? item.getImage() : null;
            if (item != null) {
                volume = item.getFullPriceFormatted();
            } else {
                volume = null;
            }
            if (volume == null) {
                volume = "";
            }
            if (item != null) {
                badges = item.getBadges();
            } else {
                badges = null;
            }
            if (badges == null) {
                badges = EmptyList.INSTANCE;
            }
            Product.ExtraInfo info = item != null ? item.getExtraInfo() : null;
            badgesVisible = true;
            extraInfoVisible = info != null;
            Collection itemBadges;
            // Badges are visible only when the product has a non-empty badge list. A null product
            // or a null list hides them.
            if (item == null || (itemBadges = item.getBadges()) == null || itemBadges.isEmpty()) {
                badgesVisible = false;
            }
            Product extraInfoProduct = productData.getProduct();
            Product.ExtraInfo extraInfo;
            if (extraInfoProduct != null && (extraInfo = extraInfoProduct.getExtraInfo()) != null) {
                extraInfoLabel = extraInfo.getText();
            } else {
                extraInfoLabel = null;
            }
            if (extraInfoLabel == null) {
                extraInfoLabel = "";
            }
            // Alpha is 0.5 only when isStockOut() equals TRUE. False, null or no product gives
            // 1.0.
            alpha = (extraInfoProduct != null ? Intrinsics.areEqual(extraInfoProduct.isStockOut(), Boolean.TRUE) : false)
                    ? 0.5F : 1.0F;
            Product priceProduct = productData.getProduct();
            if (priceProduct != null) {
                price = priceProduct.getPriceFormatted();
            } else {
                price = null;
            }
            if (price == null) {
                price = "";
            }
        } else {
            price = null;
            extraInfoLabel = null;
            description = null;
            name = null;
            imageUrl = null;
            volume = null;
            badges = null;
            badgesVisible = false;
            extraInfoVisible = false;
        }
        if (productDirty != 0L) {
            ImageLoadingKt.loadImage(this.imageView, imageUrl, request -> Unit.INSTANCE);
            badgesView.setVisibility(VisibilityUtils.toVisibility(badgesVisible));
            badgesView.setBadges(badges);
            BindingAdapters.setFormattedText(descriptionText, description);
            TextViewBindingAdapter.setText(discountText, extraInfoLabel);
            discountText.setVisibility(VisibilityUtils.toVisibility(extraInfoVisible));
            TextViewBindingAdapter.setText(nameText, name);
            TextViewBindingAdapter.setText(priceText, price);
            TextViewBindingAdapter.setText(oldPriceText, volume);
            // setAlpha on View is available from API level 11.
            if (getBuildSdkInt() >= 11) {
                badgesView.setAlpha(alpha);
            }
        }
        // Only invalidateAll sets bit 2, so these settings run on the first bind and on full
        // refreshes, not on product changes.
        if ((dirtyFlags & 2L) != 0L) {
            BindingAdapters.setStrikeThrough(oldPriceText, Boolean.TRUE);
            mBindingComponent.localizedTextBindings().setLocalizedTitle(this.toolbar, "bisu:productDetail:label:title");
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, so a pending bit 1 is dropped. Bit 2 still
            // passes the mask 3, so the product views refresh anyway.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setProduct(ProductDetailViewData product) {
        // The field is written before the flag, so a pass that sees bit 1 reads the new product.
        this.product = product;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.product);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the product id is handled. Any other id returns false, which tells the caller the
        // variable was not applied.
        if (BR.product == variableId) {
            setProduct((ProductDetailViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }
}
