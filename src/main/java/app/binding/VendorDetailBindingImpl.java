/*
 * Renders the vendor detail header and lists from the vendor inside its bound view data: image,
 * name, rating, pH value, minimum order and payment methods. setCheckoutData stores the view data,
 * raises bit 0 and requests a rebind, and invalidateAll sets bit 1. executeBindings takes and
 * clears the bits under the lock and turns missing vendor values into fixed fallbacks. It writes
 * localized static labels and the list decoration only on a full rebind, and writes the
 * data-driven values whenever either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ixlato.mobi.waterboyandroid.R;

import decoration.DecorationUtils;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;


import tr.com.selrerix.app.bisu.domain.model.Vendor;
import tr.com.selrerix.app.bisu.presentation.widget.StatefulMotionLayout;
import tr.com.selrerix.app.bisu.presentation.widget.VendorCategoryTabLayout;
import tr.com.selrerix.app.core.presentation.base.widget.PaymentMethodsView;
import vendordetail.BisuVendorDetailViewData;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.util3.ImageLoadingKt;
import kotlin.Unit;

public final class VendorDetailBindingImpl extends CheckoutBinding {

    /**
     * Six ids fill slots 13 to 18 of the nineteen-slot array; only slot 18, the category tab
     * layout, is passed to the superclass.
     */
    public static final SparseIntArray sparseIntArray = new SparseIntArray();

    // Bit 0: bound data changed; bit 1: initial or full rebind.
    public long dirtyFlags = -1L;

    static {
        sparseIntArray.put(R.id.guidelineHeaderTop, 13);
        sparseIntArray.put(R.id.imageViewHeaderBackground, 14);
        sparseIntArray.put(R.id.cardViewVendor, 15);
        sparseIntArray.put(R.id.layoutPH, 16);
        sparseIntArray.put(R.id.guidelineHeaderBottom, 17);
        sparseIntArray.put(R.id.tabLayoutVendorCategory, 18);
    }

    public VendorDetailBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Slots 0 to 12 come from binding tags in the layout and the rest from the id map.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, sparseIntArray));
    }

    private VendorDetailBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (MaterialTextView) bindings[10], (AppCompatImageView) bindings[2],
                (StatefulMotionLayout) bindings[0], (PaymentMethodsView) bindings[9], (RecyclerView) bindings[12],
                (VendorCategoryTabLayout) bindings[18], (MaterialTextView) bindings[6], (MaterialTextView) bindings[7],
                (MaterialTextView) bindings[8], (MaterialTextView) bindings[5], (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[11], (MaterialTextView) bindings[3], (MaterialToolbar) bindings[1]);
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        this.titleText.setTag(null);
        this.backButton.setTag(null);
        this.motionLayout.setTag(null);
        this.paymentMethodsView.setTag(null);
        this.recyclerView.setTag(null);
        this.amountText.setTag(null);
        this.labelText.setTag(null);
        this.cardText.setTag(null);
        this.totalText.setTag(null);
        this.subtotalText.setTag(null);
        this.discountText.setTag(null);
        this.shippingText.setTag(null);
        this.toolbar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j2;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BisuVendorDetailViewData bisuVendorDetailViewData = this.viewData;
        // j3 covers both bits, so a full rebind also refreshes the vendor values.
        long j3 = 3L & j2;
        String imageUrl;
        String phValueText;
        List paymentMethods;
        String vendorName;
        String ratingText;
        String minimumOrder;
        // With no view data every value stays null, so the texts, image URL and payment methods
        // below are all written as null.
        if (j3 != 0L && bisuVendorDetailViewData != null) {
            Vendor vendor = bisuVendorDetailViewData.getVendor();
            imageUrl = vendor != null ? vendor.getImage() : null;
            Double phValue;
            // pH becomes the Double's toString, or an empty string when the vendor or pH is
            // missing. Example: 7.2 gives "7.2".
            if (vendor != null && (phValue = vendor.getPh()) != null) {
                phValueText = phValue.toString();
            } else {
                phValueText = null;
            }
            if (phValueText == null) {
                phValueText = "";
            }
            Vendor vendor2 = bisuVendorDetailViewData.getVendor();
            paymentMethods = vendor2 != null ? vendor2.getPaymentMethods() : null;
            vendorName = vendor2 != null ? vendor2.getName() : null;
            Double rating;
            // Rating falls back to "-" rather than to an empty string when the vendor or rating is
            // missing; 4.5 shows as "4.5".
            if (vendor2 == null || (rating = vendor2.getRating()) == null || (ratingText = rating.toString()) == null) {
                ratingText = "-";
            }
            Vendor vendor3 = bisuVendorDetailViewData.getVendor();
            if (vendor3 != null) {
                minimumOrder = vendor3.getMinOrderAmountFormatted();
            } else {
                minimumOrder = null;
            }
            // A missing formatted minimum order shows as an empty string.
            if (minimumOrder == null) {
                minimumOrder = "";
            }
        } else {
            minimumOrder = null;
            phValueText = null;
            imageUrl = null;
            ratingText = null;
            paymentMethods = null;
            vendorName = null;
        }
        if ((j2 & 2L) != 0L) {
            mBindingComponent.localizedTextBindings().setLocalizedText(this.titleText, "bisu:brands:button:workingHours");
            RecyclerView recyclerView = this.recyclerView;
            // The fourth argument carries the margin_8 dimension in pixels; the other decoration
            // options are left null.
            DecorationUtils.setItemDecoration(recyclerView, null, null, recyclerView.getResources().getDimensionPixelSize(R.dimen.margin_8), null, null, null);
            mBindingComponent.localizedTextBindings().setLocalizedText(this.amountText, "bisu:brands:label:minOrder");
            mBindingComponent.localizedTextBindings().setLocalizedText(this.cardText, "bisu:brands:label:paymentOptions");
            mBindingComponent.localizedTextBindings().setLocalizedText(this.subtotalText, "bisu:brands:label:phValue");
            // The toolbar gets its text through the title variant of the localized adapter rather
            // than setLocalizedText.
            mBindingComponent.localizedTextBindings().setLocalizedTitle(this.toolbar, "bisu:vendorDetail:label:title");
        }
        if (j3 != 0L) {
            AppCompatImageView appCompatImageView = this.backButton;
            // The vendor image goes into backButton, with a placeholder drawable set in the
            // request callback.
            ImageLoadingKt.loadImage(appCompatImageView, imageUrl, request -> { request.setPlaceholder(AppCompatResources.getDrawable(appCompatImageView.getContext(), 2131231503)); return Unit.INSTANCE; });
            this.paymentMethodsView.setPaymentMethods(paymentMethods);
            // The minimum order goes to labelText, pH to totalText, rating to discountText and
            // vendor name to shippingText.
            TextViewBindingAdapter.setText(this.labelText, minimumOrder);
            TextViewBindingAdapter.setText(this.totalText, phValueText);
            TextViewBindingAdapter.setText(this.discountText, ratingText);
            TextViewBindingAdapter.setText(this.shippingText, vendorName);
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
            // Assigning bit 1 alone suffices, since both blocks run on it.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setCheckoutData(BisuVendorDetailViewData viewData) {
        // Stored before the flag is raised, so the scheduled pass sees the new data.
        this.viewData = viewData;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.checkoutData);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the checkoutData id is accepted; other ids return false and change nothing.
        if (BR.checkoutData == variableId) {
            setCheckoutData((BisuVendorDetailViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
