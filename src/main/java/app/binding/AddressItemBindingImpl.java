/*
 * Binds one address selection entry to a card layout with two icons and three text views. A new
 * item set through setVariable or setItem marks the binding dirty and requests a rebind.
 * executeBindings then reads the item's address and derives several values: the type icon, tints
 * from the active flag, a "district, city" line, the address name or a localized fallback, and the
 * description. Those values are pushed into the views. The pendingFlags word is the only state
 * shared between the setters and the binding pass, and it is guarded by the instance lock.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import addressselection.AddressSelectionItemViewData;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.selrerix.app.core.domain.model.AddressType;
import tr.com.selrerix.app.core.domain.model.City;
import tr.com.selrerix.app.core.domain.model.District;

import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import visibility.VisibilityUtils;
import adapters.BindingAdapters;

public final class AddressItemBindingImpl extends ContentBaseBinding {
    public final MaterialCardView card;
    /**
     * Bit 1 marks a new item and bit 2 a full invalidation; the initial -1 is replaced by 2 when
     * the constructor calls invalidateAll.
     */
    public long pendingFlags = -1;

    public AddressItemBindingImpl(View view, DataBindingComponent bindingComponent) {
        // mapBindings collects the layout's six views into an array that the private constructor
        // casts by index.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    // Views are mapped before the superclass constructor runs.
    private AddressItemBindingImpl(View view, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, view, (AppCompatImageView) views[3], (AppCompatImageView) views[1], (MaterialTextView) views[5], (MaterialTextView) views[2], (MaterialTextView) views[4]);
        leadingImage.setTag(null);
        trailingImage.setTag(null);
        card = (MaterialCardView) views[0];
        card.setTag(null);
        titleView.setTag(null);
        bodyView.setTag(null);
        footerView.setTag(null);
        // Storing this binding on the root view under the dataBinding id lets the binding be
        // looked up from the view.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first binding pass so the views are filled even before an item is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The flags are read and cleared together under the lock, so a change that arrives during
        // the pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        AddressSelectionItemViewData mItem = this.mItem;
        String locationText = null;
        boolean visible = false;
        int iconRes = 0;
        int iconTintColor = 0;
        String footerText = null;
        String bodyText = null;
        int tintColor = 0;
        
        // Either pending bit forces a full recompute; with a null item the defaults below (null
        // text, zero resources, hidden) are written to the views.
        long dirtyBits = flags & 3;
        if (dirtyBits != 0 && mItem != null) {
            AddressType addressType = mItem.getAddress().getType();
            // OFFICE maps to 1 and the office icon, OTHER maps to 2 and the location icon, and any
            // other type, including null, maps to 0 and the home icon.
            int typeIndex = addressType == AddressType.OFFICE ? 1 : addressType == AddressType.OTHER ? 2 : 0;
            iconRes = typeIndex != 1 ? typeIndex != 2 ? R.drawable.icon_bisu_address_home : R.drawable.icon_bisu_address_location : R.drawable.icon_bisu_address_office;
            boolean selected = mItem.getAddress().isActive();
            tintColor = pelriren.masterpass.R.attr.colorPrimary;
            iconTintColor = selected ? pelriren.masterpass.R.attr.colorPrimary : com.lantefen.bexandroidsdk.R.attr.colorOnSurface;
            StringBuilder locationBuilder = new StringBuilder();
            District district = mItem.getAddress().getDistrict();
            String districtName = district != null ? district.getDistrictName() : null;
            if (districtName == null) districtName = "";
            // A district "A" with city "B" gives "A, B"; a null district with city "B" still gives
            // ", B".
            locationBuilder.append(districtName).append(", ");
            
            City city = mItem.getAddress().getCity();
            String cityName = city != null ? city.getName() : null;
            if (cityName == null) cityName = "";
            locationBuilder.append(cityName);
            locationText = locationBuilder.toString();
            
            String description = mItem.getAddress().getDescription();
            footerText = description != null ? description : "";
            
            String addressText = mItem.getAddress().getAddressName();
            boolean isAddressTextNullOrEmpty = (addressText == null || addressText.length() == 0);
            // A null or empty address name falls back to the localized string for the picker's
            // home key.
            bodyText = isAddressTextNullOrEmpty ? mItem.getLocalizeText().invoke("bisu:newAddressForm:picker:home") : mItem.getAddress().getAddressName();
            
            visible = mItem.getAddress().isActive();
            // An active address keeps colorPrimary; an inactive one uses colorOnSurface, matching
            // the trailing icon's tint.
            tintColor = visible ? tintColor : com.lantefen.bexandroidsdk.R.attr.colorOnSurface;
        }
        
        if (dirtyBits != 0) {
            // leadingImage and bodyView follow the selected flag; the card is always shown.
            leadingImage.setVisibility(VisibilityUtils.toVisibility(Boolean.TRUE.equals(visible)));
            BindingAdapters.setImageTintAttr(trailingImage, iconTintColor);
            trailingImage.setImageResource(iconRes);
            card.setVisibility(View.VISIBLE);
            TextViewBindingAdapter.setText(titleView, locationText);
            bodyView.setVisibility(VisibilityUtils.toVisibility(Boolean.TRUE.equals(visible)));
            TextViewBindingAdapter.setText(bodyView, bodyText);
            BindingAdapters.setIconTintAttr(bodyView, tintColor);
            TextViewBindingAdapter.setText(footerView, footerText);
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
            // This assigns rather than ORs, so it replaces any pending bits with the
            // full-invalidation bit.
            this.pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setItem(AddressSelectionItemViewData viewData) {
        // The item is stored before the dirty bit is set, so the pass that the bit triggers sees
        // the new item.
        this.mItem = viewData;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the item variable is accepted; any other id returns false so the caller knows it
        // was not handled.
        if (BR.item == variableId) {
            setItem((AddressSelectionItemViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }
}
