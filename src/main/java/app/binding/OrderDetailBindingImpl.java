/*
 * Binds a repeat-order card from a BisuRepeatOrderItemViewData. setOrder stores the value and sets
 * dirty bit 1, invalidateAll sets bit 2, and executeBindings reads and clears the bits under the
 * lock. Bit 2 alone triggers one-time setup of the localized repeat button text and the list's
 * item spacing. Either bit recomputes the date, vendor name and image, and address label from the
 * order model and writes them to the views. LocalizedTextBindings must be available from the
 * binding component, which the constructor checks.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import tr.com.selrerix.app.bisu.domain.model.Order;
import tr.com.selrerix.app.bisu.domain.model.Vendor;
import tr.com.selrerix.app.core.domain.model.Address;
import tr.com.selrerix.app.core.domain.model.District;

import app.order.state.BisuRepeatOrderItemViewData;
import logging.EncryptLog;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import decoration.DecorationUtils;
import app.util3.ImageLoadingKt;
import kotlin.Unit;

public final class OrderDetailBindingImpl extends OrderDetailBinding2 {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long pendingFlags = -1;

    static {
        // textViewDot and divider carry no binding tags, so they are located by id into slots 7
        // and 8; they are not bound.
        viewIdMap.put(R.id.textViewDot, 7);
        viewIdMap.put(R.id.divider, 8);
    }

    public OrderDetailBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIdMap));
    }

    // Views are mapped before the superclass constructor runs.
    private OrderDetailBindingImpl(View view, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, view, (MaterialButton) views[3], (AppCompatImageView) views[1], (RecyclerView) views[6], (MaterialTextView) views[4], (MaterialTextView) views[5], (MaterialTextView) views[2]);
        View divider = (View) views[8];
        MaterialTextView dotView = (MaterialTextView) views[7];
        // Fails early if the binding component cannot supply LocalizedTextBindings, which
        // executeBindings calls on mBindingComponent.
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        repeatButton.setTag(null);
        image.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        recycler.setTag(null);
        addressText.setTag(null);
        dateText.setTag(null);
        vendorText.setTag(null);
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
        BisuRepeatOrderItemViewData order = this.order;
        long dirtyBits = flags & 3;
        String formattedDate = null;
        String vendorImageUrl = null;
        String vendorName = null;
        String addressLabel = null;
        
        if (dirtyBits != 0 && order != null) {
            // The stored creation time is parsed as an ISO local date-time and printed as
            // dd.MM.yyyy. Any parse failure leaves parsedDateTime null, the format call then
            // throws, and the outer catch turns that into an empty date string.
            try {
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy");
                Order orderModel = order.getOrder();
                LocalDateTime parsedDateTime = null;
                try {
                    parsedDateTime = LocalDateTime.parse(orderModel.getDateCreated(), DateTimeFormatter.ISO_LOCAL_DATE_TIME);
                } catch (Throwable ignored) {
                }
                formattedDate = formatter.format(parsedDateTime);
            } catch (Throwable ignored) {
                formattedDate = "";
            }
            
            // The vendor image and name fall back to empty strings when the vendor or its field is
            // null. The order model itself is read without a null check.
            Order orderModel = order.getOrder();
            Vendor vendor = orderModel.getVendor();
            vendorImageUrl = vendor != null ? vendor.getImage() : null;
            if (vendorImageUrl == null) vendorImageUrl = "";
            
            vendorName = vendor != null ? vendor.getName() : null;
            if (vendorName == null) vendorName = "";
            
            Address address = orderModel.getAddress();
            String addressDetail = address != null ? address.getAddressName() : null;
            boolean isAddressDetailEmpty = (addressDetail == null || addressDetail.length() == 0);
            
            // With no address name, the label is the localized home text, ", " and the district
            // name. A missing district leaves just the home text followed by ", ".
            if (isAddressDetailEmpty) {
                StringBuilder builder = new StringBuilder().append(order.getLocalizeText().invoke("bisu:newAddressForm:picker:home")).append(", ");
                Address detailAddress = order.getOrder().getAddress();
                String discriptText = null;
                if (detailAddress != null) {
                    District district = detailAddress.getDistrict();
                    if (district != null) discriptText = district.getDistrictName();
                }
                if (discriptText == null) discriptText = "";
                builder.append(discriptText);
                addressLabel = builder.toString();
            } else {
                // Otherwise the label is the address name, ", " and the district. Name N with
                // district D gives "N, D", and a null district gives "N, ".
                StringBuilder builder = new StringBuilder();
                Address fullAddress = order.getOrder().getAddress();
                String fullAddressText = fullAddress != null ? fullAddress.getAddressName() : null;
                builder.append(fullAddressText).append(", ");
                Address fullAddress2 = order.getOrder().getAddress();
                String discriptText = null;
                if (fullAddress2 != null) {
                    District district = fullAddress2.getDistrict();
                    if (district != null) discriptText = district.getDistrictName();
                }
                if (discriptText == null) discriptText = "";
                builder.append(discriptText);
                addressLabel = builder.toString();
            }
        }
        
        // Only invalidateAll sets bit 2, so this setup runs on the first bind and on later full
        // invalidations, not on each setOrder.
        if ((flags & 2) != 0) {
            mBindingComponent.localizedTextBindings().setLocalizedText(repeatButton, "bisu:repeatOrder:button:repeat");
            RecyclerView recyclerView = recycler;
            // Passes the margin_4 dimension, converted to pixels, as the only non-null spacing
            // argument to DecorationUtils.
            DecorationUtils.setItemDecoration(recyclerView, null, recyclerView.getResources().getDimensionPixelSize(R.dimen.margin_4), null, null, null, null);
        }
        
        // A null order leaves all four values null, and they are still written to the views.
        if (dirtyBits != 0) {
            // The image request needs no extra options, so the lambda only returns Unit.
            ImageLoadingKt.loadImage(image, vendorImageUrl, request -> Unit.INSTANCE);
            TextViewBindingAdapter.setText(addressText, addressLabel);
            TextViewBindingAdapter.setText(dateText, formattedDate);
            TextViewBindingAdapter.setText(vendorText, vendorName);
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
    public final void setOrder(BisuRepeatOrderItemViewData viewData) {
        // The order is stored before bit 1 is set, so the pass that requestRebind triggers reads
        // the new value.
        this.order = viewData;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        notifyPropertyChanged(BR.order);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.order == variableId) {
            setOrder((BisuRepeatOrderItemViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
