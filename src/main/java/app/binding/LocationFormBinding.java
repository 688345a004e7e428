/*
 * Binds a location form with three cascading pickers, city, then subcity, then district, to one
 * TemporaryAddressViewData. setFormState or setVariable stores the state, sets bit 0x1 and
 * schedules a rebind. On any pass with a change, executeBindings works out each picker's enabled
 * flag, shown name and layout error and writes them. Localized labels and hints are written only
 * on the first pass. The first field shows the city, the second the district and the third the
 * subcity.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.Collection;

import app.address.temporary.TemporaryAddressViewData;
import tr.com.selrerix.app.core.domain.model.City;
import tr.com.selrerix.app.core.domain.model.District;
import tr.com.selrerix.app.core.domain.model.Subcity;
import tr.com.selrerix.app.core.presentation.base.widget.ImageScaleView;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LocationFormBinding extends ProfileFormBinding  {

    /**
     * Slot 11 holds the image and slot 12 the toolbar, whose id comes from a library's R class
     * rather than the app's. Slots 0 to 10 come from binding tags, 13 in all.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.imageView, 11);
        VIEW_IDS.put(com.lantefen.bexandroidsdk.R.id.toolbar, 12);
    }

    /**
     * Replaced by 0x2 through invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    public LocationFormBinding(View rootView, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 13, null, VIEW_IDS));
    }

    private LocationFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton)bindings[9], (TextInputEditText)bindings[4], (TextInputEditText)bindings[8], (TextInputEditText)bindings[6], (TextInputLayout)bindings[3], (TextInputLayout)bindings[7], (TextInputLayout)bindings[5], (MaterialTextView)bindings[2], (MaterialTextView)bindings[10], (MaterialTextView)bindings[1], (MaterialToolbar)bindings[12] );
        // type check on a view that is not kept as a field
        ImageScaleView imageView = (ImageScaleView) bindings[11];
        // Fails at construction without a binding component, since the hints and labels in
        // executeBindings are set through mBindingComponent.
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        this.saveButton.setTag(null);
        this.firstNameField.setTag(null);
        this.lastNameField.setTag(null);
        this.emailField.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.firstNameLayout.setTag(null);
        this.lastNameLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.firstNameLabel.setTag(null);
        this.lastNameLabel.setTag(null);
        this.emailLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setFormState(TemporaryAddressViewData FormState) {
        this.formState = FormState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.formState);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Zeroing the flags in the same lock as the read means a setFormState during the pass
        // marks 0x1 again, and its requestRebind runs another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TemporaryAddressViewData cityFormState = formState;
        String cityName = null;
        boolean districtActive = false;
        // 0x1: view data changed, 0x2: first binding
        long changedFlags = 0x3L & dirtyFlags;
        String districtError;
        String subcityError;
        boolean subcityActive;
        String cityError;
        String subcityName;
        String districtName;
        boolean cityActive;
        if (changedFlags != 0L) {
            Subcity subcity;
            District district;
            City city;
            if (cityFormState != null) {
                Collection cities = cityFormState.getCities();
                // The city picker needs only a non-empty city list; a null list counts as empty.
                cityActive = !(cities == null || cities.isEmpty());
                districtError = cityFormState.getDistrictError();
                subcity = cityFormState.getSelectedSubcityData();
                district = cityFormState.getSelectedDistrictData();
                subcityError = cityFormState.getSubcityError();
                // a field is usable once its parent is selected and it has entries
                if (cityFormState.getSelectedCityData() != null) {
                    Collection subcities = cityFormState.getSubcities();
                    subcityActive = subcities != null && !subcities.isEmpty();
                } else {
                    subcityActive = false;
                }
                // District activity depends on the selected subcity, not the city, and keeps its
                // false default when no subcity is selected.
                if (cityFormState.getSelectedSubcityData() != null) {
                    Collection districts = cityFormState.getDistricts();
                    districtActive = districts != null && !districts.isEmpty();
                }
                cityError = cityFormState.getCityError();
                city = cityFormState.getSelectedCityData();
            } else {
                city = null;
                cityError = null;
                districtError = null;
                subcity = null;
                district = null;
                subcityError = null;
                cityActive = false;
                subcityActive = false;
            }
            // Names come from the selected objects whether or not the matching field is enabled,
            // so a disabled field can still show a selection.
            subcityName = subcity != null ? subcity.getName() : null;
            districtName = district != null ? district.getDistrictName() : null;
            if (city != null) {
                cityName = city.getName();
            }
        } else {
            cityError = null;
            districtError = null;
            subcityName = null;
            districtName = null;
            subcityError = null;
            cityActive = false;
            subcityActive = false;
        }
        // Runs at construction and after any invalidateAll, the only places 0x2 is set. The three
        // layouts get the city, district and town placeholders in that order.
        if ((dirtyFlags & 0x2L) != 0) {
            mBindingComponent.localizedTextBindings().setLocalizedText(this.saveButton, "bisu:guestUserLocationForm:button:useLocation");
            mBindingComponent.localizedTextBindings().setLocalizedHint(this.firstNameLayout, "bisu:newAddressForm:placeHolder:city");
            mBindingComponent.localizedTextBindings().setLocalizedHint(this.lastNameLayout, "bisu:newAddressForm:placeHolder:district");
            mBindingComponent.localizedTextBindings().setLocalizedHint(this.emailLayout, "bisu:newAddressForm:placeHolder:town");
            mBindingComponent.localizedTextBindings().setLocalizedText(this.firstNameLabel, "bisu:guestUserLocationForm:label:description");
            mBindingComponent.localizedTextBindings().setLocalizedText(this.lastNameLabel, "bisu:guestUserLocationForm:button:continue");
            mBindingComponent.localizedTextBindings().setLocalizedText(this.emailLabel, "bisu:guestUserLocationForm:label:title");
        }
        if (changedFlags != 0L) {
            this.firstNameField.setEnabled(cityActive);
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // rebinding the same name does not reset the cursor.
            TextViewBindingAdapter.setText(this.firstNameField, cityName);
            this.lastNameField.setEnabled(districtActive);
            TextViewBindingAdapter.setText(this.lastNameField, districtName);
            this.emailField.setEnabled(subcityActive);
            TextViewBindingAdapter.setText(this.emailField, subcityName);
            // A null error clears the error shown on each TextInputLayout.
            this.firstNameLayout.setError(cityError);
            this.lastNameLayout.setError(districtError);
            this.emailLayout.setError(subcityError);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.formState == variableId) {
            setFormState((TemporaryAddressViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
