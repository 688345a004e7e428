/*
 * Binds an order header card from an OrderDetailHeaderViewData. setDataHolder stores it and sets
 * dirty bit 1, invalidateAll sets bit 2, and executeBindings consumes the bits under the lock. On
 * any dirty bit it shows or hides the leading icon and picks its drawable from the order's active
 * state. It also loads the vendor image into the trailing image with a placeholder and writes the
 * address name and delivery time into the two text views. The card view in slot 5 is located but
 * not bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.selrerix.presentation.OrderDetailHeaderViewData;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import visibility.VisibilityUtils;
import androidx.appcompat.content.res.AppCompatResources;
import app.util3.ImageLoadingKt;
import kotlin.Unit;

public final class DealerCardBindingImpl extends DetailBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long pendingFlags = -1;

    static {
        // cardViewDealer carries no binding tag, so it is located by id into slot 5.
        viewIdMap.put(R.id.cardViewDealer, 5);
    }

    public DealerCardBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    // Views are mapped before the superclass constructor runs.
    private DealerCardBindingImpl(View view, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, view, (AppCompatImageView) views[4], (AppCompatImageView) views[1], (ConstraintLayout) views[0], (MaterialTextView) views[2], (MaterialTextView) views[3]);
        MaterialCardView cardView = (MaterialCardView) views[5];
        leadingImage.setTag(null);
        trailingImage.setTag(null);
        container.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        OrderDetailHeaderViewData mDataHolder = this.mDataHolder;
        boolean visible = false;
        // Either bit (1 from setDataHolder, 2 from invalidateAll) leads to the full recompute
        // below.
        long dirtyBits = flags & 3;
        String vendorImage = null;
        String deliveryCreatedTime = null;
        int iconRes = 0;
        String addressName = null;
        // With a null holder the texts and image URL stay null, the icon is 0, and the leading
        // image gets the visibility for false.
        if (dirtyBits != 0 && mDataHolder != null) {
            vendorImage = mDataHolder.getVendorImage();
            deliveryCreatedTime = mDataHolder.getDeliveryCreatedTime();
            boolean isActive = mDataHolder.isActive();
            // Active orders show the customer-support icon; all others show the bill icon.
            iconRes = isActive ? R.drawable.icon_customer_support : R.drawable.icon_bisu_bill;
            // The icon is shown when the order is active and not a support order, or when it is an
            // LMD order already delivered. For example, an inactive delivered LMD order is shown,
            // while an active support order that is not LMD is hidden.
            visible = (isActive && !mDataHolder.isSupportOrder()) || (mDataHolder.isLmdOrder() && mDataHolder.isOrderDelivered());
            addressName = mDataHolder.getAddressName();
        }
        if (dirtyBits != 0) {
            leadingImage.setVisibility(VisibilityUtils.toVisibility(visible));
            leadingImage.setImageResource(iconRes);
            AppCompatImageView trailingImage = this.trailingImage;
            // The request lambda sets a placeholder drawable taken from the trailing image's
            // context and returns Unit as the Kotlin callback requires.
            ImageLoadingKt.loadImage(trailingImage, vendorImage, request -> { request.setPlaceholder(AppCompatResources.getDrawable(trailingImage.getContext(), 2131231421)); return Unit.INSTANCE; });
            TextViewBindingAdapter.setText(titleView, addressName);
            TextViewBindingAdapter.setText(subtitleView, deliveryCreatedTime);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setDataHolder(OrderDetailHeaderViewData viewData) {
        this.mDataHolder = viewData;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        notifyPropertyChanged(BR.dataHolder);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.dataHolder == variableId) {
            setDataHolder((OrderDetailHeaderViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
