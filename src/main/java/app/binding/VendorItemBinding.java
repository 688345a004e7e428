/*
 * Binds one vendor card from VendorItemViewData: logo, delivery estimate with a service icon,
 * minimum order amount, name, rating, working-hours note and a closed label. Whether the vendor's
 * service is LMD picks the service icon and the colour attributes of the delivery, name and note
 * texts. setDetail or setVariable with BR.detail marks bit 1, and invalidateAll marks bit 2. All
 * data-driven views rebind on either bit, and the two localized labels only on bit 2. Missing
 * strings become empty, and a missing rating becomes "-".
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.selrerix.app.bisu.domain.model.Vendor;
import tr.com.selrerix.app.core.domain.model.Service;

import app.filter.VendorItemViewData;

import adapters.BindingAdapters;


import visibility.VisibilityUtils;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.util3.ImageLoadingKt;
import kotlin.Unit;

public final class VendorItemBinding extends DetailBinding {

    /**
     * Slots 9 and 10 are filled by id for the vendor image card and a dot text, which carry no
     * binding tag; this class keeps neither view.
     */
    public static final SparseIntArray sparseIds;

    public long dirtyFlags;

    static {

        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.cardViewVendorImage, 9);
        sparseIds.put(R.id.textViewDot, 10);
    }

    public VendorItemBinding(View rootView, DataBindingComponent database) {
        // Eleven slots: 0 the root CardView, 1 to 8 the tagged views handed to the base, 9 and 10
        // the views found through sparseIds.
        this(database, rootView, ViewDataBinding.mapBindings(database, rootView, 11, null, sparseIds));
    }

    private VendorItemBinding(DataBindingComponent database, View rootView, Object[] bindings) {
        // these views are only type-checked, the base binding does not keep them
        super(database, rootView, (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[7], (MaterialTextView) bindings[5], (MaterialTextView) bindings[6], (MaterialTextView) bindings[4], (MaterialTextView) bindings[3], (MaterialTextView) bindings[8]);
        dirtyFlags = -1;
        // Construction fails if the DataBindingComponent lacks LocalizedTextBindings, which the
        // two label keys need.
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        this.logoView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        this.stockView.setTag(null);
        this.noteView.setTag(null);
        this.footerView.setTag(null);
        this.badgeView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long m;
        synchronized (this) {
            m = dirtyFlags;
            dirtyFlags = 0L;
        }
        VendorItemViewData viewModel = this.viewModel;
        boolean viewModelVendorClosed = false;
        String viewModelVendorMinOrder;
        int viewModelVendorServiceIcon;
        String viewModelVendorLogo;
        String viewModelVendorDeliveryInfo;
        int viewModelVendorNoteColor;
        int viewModelVendorDeliveryInfoColor;
        String viewModelVendorRating;
        int viewModelVendorNameColor;
        String viewModelVendorName;
        String viewModelVendorNote;
        // Values are derived only when something is dirty and the data exists; each getVendor
        // result is used directly, so the vendor must be non-null whenever the view data is set.
        if ((m & 3L) != 0 && viewModel != null) {
            // read viewModel.vendor
            Vendor viewModelVendor = viewModel.getVendor();
            viewModelVendorMinOrder = viewModelVendor.getMinOrderAmountFormatted();
            if (viewModelVendorMinOrder == null) {
                viewModelVendorMinOrder = "";
            }
            viewModelVendorNote = viewModelVendor.getWorkingHoursInfo();
            if (viewModelVendorNote == null) {
                viewModelVendorNote = "";
            }
            Service viewModelVendorService = viewModelVendor.getService();
            // An LMD service shows the fast truck icon on the delivery text; any other service,
            // null included, shows the scooter.
            viewModelVendorServiceIcon = (viewModelVendorService == Service.LMD ? 1 : 0) == 1
                    ? R.drawable.icon_fast_truck_outlined : R.drawable.icon_scooter;
            Vendor viewModelVendor1 = viewModel.getVendor();
            viewModelVendorLogo = viewModelVendor1.getImage();
            viewModelVendorDeliveryInfo = viewModelVendor1.getDeliveryEstimation();
            if (viewModelVendorDeliveryInfo == null) {
                viewModelVendorDeliveryInfo = "";
            }
            Service viewModelVendorService1 = viewModelVendor1.getService();
            int serviceIndex = (viewModelVendorService1 == Service.LMD ? 1 : 0);
            // The note colour starts at colorOnSurfaceVariant and is switched to colorPrimary
            // further down for LMD vendors.
            viewModelVendorNoteColor = R.attr.colorOnSurfaceVariant;
            // The delivery text and its icon share one colour: colorPrimary for LMD,
            // colorOnSurfaceVariant otherwise.
            if (serviceIndex == 1) {
                viewModelVendorDeliveryInfoColor = pelriren.masterpass.R.attr.colorPrimary;
            } else {
                viewModelVendorDeliveryInfoColor = R.attr.colorOnSurfaceVariant;
            }
            Double viewModelVendorRatingValue = viewModel.getVendor().getRating();
            // A null rating shows "-"; otherwise Double.toString is used, so 4.5 reads "4.5" and 4
            // reads "4.0".
            if (viewModelVendorRatingValue == null || (viewModelVendorRating = viewModelVendorRatingValue.toString()) == null) {
                viewModelVendorRating = "-";
            }
            Service viewModelVendorService2 = viewModel.getVendor().getService();
            // Vendor name colour: colorPrimary for LMD, colorOnSurface otherwise.
            viewModelVendorNameColor = (viewModelVendorService2 == Service.LMD ? 1 : 0) == 1
                    ? pelriren.masterpass.R.attr.colorPrimary : com.lantefen.bexandroidsdk.R.attr.colorOnSurface;
            Vendor viewModelVendor2 = viewModel.getVendor();
            viewModelVendorName = viewModelVendor2.getName();
            if (viewModelVendorName == null) {
                viewModelVendorName = "";
            }
            Service viewModelVendorService3 = viewModelVendor2.getService();
            if ((viewModelVendorService3 == Service.LMD ? 1 : 0) == 1) {
                viewModelVendorNoteColor = pelriren.masterpass.R.attr.colorPrimary;
            }
            // Intrinsics.areEqual accepts null, so an unknown open state counts as closed, just
            // like false; only TRUE hides the closed label.
            viewModelVendorClosed = !Intrinsics.areEqual(viewModel.getVendor().isOpenNow(), Boolean.TRUE);
        } else {
            // With no view data every value is null or 0 and viewModelVendorClosed stays false, so
            // the closed label is hidden and the texts are cleared.
            viewModelVendorNote = null;
            viewModelVendorNameColor = 0;
            viewModelVendorServiceIcon = 0;
            viewModelVendorMinOrder = null;
            viewModelVendorName = null;
            viewModelVendorRating = null;
            viewModelVendorDeliveryInfoColor = 0;
            viewModelVendorLogo = null;
            viewModelVendorDeliveryInfo = null;
            viewModelVendorNoteColor = 0;
        }

        if ((m & 3L) != 0) {
            ImageLoadingKt.loadImage(this.logoView, viewModelVendorLogo, request -> Unit.INSTANCE);
            // The closed flag drives the visibility of titleView, whose text is the vendorClosed
            // key set below.
            this.titleView.setVisibility(VisibilityUtils.toVisibility(viewModelVendorClosed));
            // The delivery estimate goes to subtitleView, the minimum order to stockView, the name
            // to noteView, the rating to footerView and the working hours to badgeView; the
            // priceView label is set below.
            TextViewBindingAdapter.setText(this.subtitleView, viewModelVendorDeliveryInfo);
            BindingAdapters.setStartDrawable(this.subtitleView, viewModelVendorServiceIcon);
            BindingAdapters.setTextColorAttr(this.subtitleView, viewModelVendorDeliveryInfoColor);
            BindingAdapters.setIconTintAttr(this.subtitleView, viewModelVendorDeliveryInfoColor);
            TextViewBindingAdapter.setText(this.stockView, viewModelVendorMinOrder);
            TextViewBindingAdapter.setText(this.noteView, viewModelVendorName);
            BindingAdapters.setTextColorAttr(this.noteView, viewModelVendorNameColor);
            TextViewBindingAdapter.setText(this.footerView, viewModelVendorRating);
            TextViewBindingAdapter.setText(this.badgeView, viewModelVendorNote);
            BindingAdapters.setTextColorAttr(this.badgeView, viewModelVendorNoteColor);
            BindingAdapters.setIconTintAttr(this.badgeView, viewModelVendorNoteColor);
        }

        // The label keys never change, so they are applied only on a full invalidation, not when
        // the detail changes.
        if ((m & 2L) != 0) {
            {
                MaterialTextView view = this.titleView;
                String strKey = "bisu:vendors:label:vendorClosed";
                mBindingComponent.localizedTextBindings().setLocalizedText(view, strKey);
            }
            {
                MaterialTextView view = this.priceView;
                String strKey = "bisu:vendors:label:minOrderAmount";
                mBindingComponent.localizedTextBindings().setLocalizedText(view, strKey);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 also passes the mask-3 check, so invalidateAll alone rebinds the data views
            // too, and it is the only path into the label block.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setDetail(VendorItemViewData viewModel) {
        // Stores the detail, marks bit 1, notifies BR.detail listeners and schedules a rebind; the
        // views update in the next executeBindings.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.detail);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false; a value of another type throws ClassCastException.
        if (BR.detail == variableId) {
            setDetail((VendorItemViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind here.
        return false;
    }
}
