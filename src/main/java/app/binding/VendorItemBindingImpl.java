/*
 * Fills a vendor list row from the vendor item view data: name, short description, delivery
 * estimate, minimum order amount, working hours, rating and image go into text and image views.
 * Two flags on the view data, isLmdWithDescription and isLmdWithItems, choose which of several
 * complementary views are shown. Whether the vendor's service is Service.LMD chooses the icon and
 * colour attributes. Bit 1 marks new data from setSummary and bit 2 a full invalidation; the data
 * views refresh on either bit, while the closed and minimum-order labels get localized text only
 * on bit 2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import adapters.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;
import tr.com.selrerix.app.bisu.domain.model.Vendor;
import tr.com.selrerix.app.core.domain.model.Service;
import app.filter.VendorItemViewData;
import visibility.VisibilityUtils;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util3.ImageLoadingKt;
import kotlin.Unit;

public final class VendorItemBindingImpl extends CartSummaryBinding2 {
    /**
     * The untagged vendor image card is mapped by ID into slot 13 of the 14-slot array.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.cardViewVendorImage, 13);
    }

    public VendorItemBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, viewIdIndex));
    }

    // Views of the layout, indexed as they were collected from the root view.
    private VendorItemBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Twelve tagged views in slots 1 to 12 are passed in the base's parameter order, which
        // differs from slot order. Each index must match the view type in that slot, or the cast
        // fails here.
        super(bindingComponent, view, (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[1], (RecyclerView) bindings[7], (MaterialTextView) bindings[2], (MaterialTextView) bindings[10], (MaterialTextView) bindings[11], (MaterialTextView) bindings[5], (MaterialTextView) bindings[9], (MaterialTextView) bindings[4], (MaterialTextView) bindings[3], (MaterialTextView) bindings[6], (MaterialTextView) bindings[12]);
        MaterialCardView cardViewVendorImage = (MaterialCardView) bindings[13];
        // Fails early on a null component, because the two localized labels come from its
        // localizedTextBindings().
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        this.imageViewStart.setTag(null);
        this.imageViewEnd.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerItems.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        this.totalText.setTag(null);
        this.footerText.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.noteText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VendorItemViewData viewData = this.mViewModel;
        // This is set before the branch because the else branch never assigns it, so null view
        // data leaves imageViewStart at toVisibility(false).
        boolean expanded = false;
        // Either bit runs the data block. For example, setSummary alone gives dirty 1 and changed
        // 1.
        long changed = 3L & dirty;
        boolean showProducts;
        String name;
        String description;
        String deliveryNote;
        int serviceIcon;
        String image;
        boolean showName;
        String label;
        int noteColor;
        String price;
        boolean showDeliveryNote;
        boolean showPrice;
        int serviceColor;
        int footerColor;
        boolean showClosed;
        boolean showMinOrder;
        String footer;
        if (changed != 0L && viewData != null) {
            // The min-order label and the name show only without the description variant, and the
            // delivery note shows only with it. For example, isLmdWithDescription true hides
            // discountText and totalText and shows valueText.
            showMinOrder = !viewData.isLmdWithDescription();
            // The item list and imageViewStart show with the items variant, and the rating text
            // shows only without it. For example, isLmdWithItems false shows labelText and hides
            // recyclerItems.
            showProducts = viewData.isLmdWithItems();
            Vendor vendor = viewData.getVendor();
            name = vendor.getName();
            if (name == null) {
                name = "";
            }
            description = vendor.getShortDescription();
            if (description == null) {
                description = "";
            }
            deliveryNote = vendor.getDeliveryEstimation();
            if (deliveryNote == null) {
                deliveryNote = "";
            }
            // Only Service.LMD gets the fast-truck icon. Every other service, including null,
            // gets the scooter.
            serviceIcon = vendor.getService() == Service.LMD ? R.drawable.icon_fast_truck_outlined : R.drawable.icon_scooter;
            image = viewData.getVendor().getImage();
            showName = !viewData.isLmdWithDescription();
            expanded = viewData.isLmdWithItems();
            Vendor vendor2 = viewData.getVendor();
            label = vendor2.getMinOrderAmountFormatted();
            if (label == null) {
                label = "";
            }
            // This starts at the neutral attribute and is switched to colorPrimary further down
            // for LMD vendors, so it ends up equal to serviceColor.
            noteColor = R.attr.colorOnSurfaceVariant;
            if (vendor2.getService() == Service.LMD) {
                // These are theme attribute resource IDs, not colour values.
                serviceColor = pelriren.masterpass.R.attr.colorPrimary;
            } else {
                serviceColor = R.attr.colorOnSurfaceVariant;
            }
            Double vendorPrice = viewData.getVendor().getRating();
            // The rating becomes the label text: 4.5 gives "4.5", and a null rating gives "-".
            if (vendorPrice == null || (price = vendorPrice.toString()) == null) {
                price = "-";
            }
            showDeliveryNote = viewData.isLmdWithDescription();
            showPrice = !viewData.isLmdWithItems();
            // LMD vendors get colorPrimary for the working hours; every other service, including
            // null, gets colorOnSurface.
            footerColor = viewData.getVendor().getService() == Service.LMD ? pelriren.masterpass.R.attr.colorPrimary : com.lantefen.bexandroidsdk.R.attr.colorOnSurface;
            Vendor vendor3 = viewData.getVendor();
            footer = vendor3.getWorkingHoursInfo();
            if (footer == null) {
                footer = "";
            }
            if (vendor3.getService() == Service.LMD) {
                noteColor = pelriren.masterpass.R.attr.colorPrimary;
            }
            // The closed label stays visible unless the vendor is explicitly open.
            showClosed = !Intrinsics.areEqual(viewData.getVendor().isOpenNow(), Boolean.TRUE);
        } else {
            // Null view data, or no pending bit, leaves the texts null and the flags, icon and
            // colour IDs at false or zero.
            showClosed = false;
            footer = null;
            label = null;
            showProducts = false;
            showMinOrder = false;
            price = null;
            serviceIcon = 0;
            name = null;
            description = null;
            deliveryNote = null;
            image = null;
            showName = false;
            noteColor = 0;
            showDeliveryNote = false;
            showPrice = false;
            serviceColor = 0;
            footerColor = 0;
        }
        // This block also runs with null data, so the row is cleared instead of keeping the
        // previous vendor's values.
        if (changed != 0L) {
            this.imageViewStart.setVisibility(VisibilityUtils.toVisibility(expanded));
            // The request lambda leaves the image load request unchanged.
            ImageLoadingKt.loadImage(this.imageViewEnd, image, request -> Unit.INSTANCE);
            this.recyclerItems.setVisibility(VisibilityUtils.toVisibility(showProducts));
            // titleText's visibility follows showClosed, while its text comes from the localized
            // block below.
            this.titleText.setVisibility(VisibilityUtils.toVisibility(showClosed));
            TextViewBindingAdapter.setText(this.subtitleText, label);
            // subtitleText shows the minimum order amount with the service icon and the service
            // colour; priceText gets only that colour here, with no text.
            BindingAdapters.setStartDrawable(this.subtitleText, serviceIcon);
            BindingAdapters.setTextColorAttr(this.subtitleText, serviceColor);
            BindingAdapters.setIconTintAttr(this.subtitleText, serviceColor);
            BindingAdapters.setTextColorAttr(this.priceText, serviceColor);
            this.discountText.setVisibility(VisibilityUtils.toVisibility(showMinOrder));
            TextViewBindingAdapter.setText(this.totalText, name);
            this.totalText.setVisibility(VisibilityUtils.toVisibility(showName));
            TextViewBindingAdapter.setText(this.footerText, footer);
            BindingAdapters.setTextColorAttr(this.footerText, footerColor);
            TextViewBindingAdapter.setText(this.labelText, price);
            this.labelText.setVisibility(VisibilityUtils.toVisibility(showPrice));
            TextViewBindingAdapter.setText(this.valueText, deliveryNote);
            this.valueText.setVisibility(VisibilityUtils.toVisibility(showDeliveryNote));
            TextViewBindingAdapter.setText(this.noteText, description);
            BindingAdapters.setTextColorAttr(this.noteText, noteColor);
            BindingAdapters.setIconTintAttr(this.noteText, noteColor);
        }
        // These labels do not depend on the data, so setSummary alone (dirty 1) leaves them as
        // they are.
        if ((dirty & 2L) != 0L) {
            mBindingComponent.localizedTextBindings().setLocalizedText(this.titleText, "bisu:vendors:label:vendorClosed");
            mBindingComponent.localizedTextBindings().setLocalizedText(this.discountText, "bisu:vendors:label:minOrderAmount");
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bit 1; bit 2 still runs the data block, because changed
            // masks both bits.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setSummary(VendorItemViewData viewData) {
        // The view data is stored outside the lock; only the flag update is synchronized.
        this.mViewModel = viewData;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.summary);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the summary id is accepted; any other id returns false.
        if (BR.summary == variableId) {
            setSummary((VendorItemViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setSummary and invalidateAll trigger a
        // rebind.
        return false;
    }
}
