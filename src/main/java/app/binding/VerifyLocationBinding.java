/*
 * Drives a map screen for confirming an address location. setModel sets dirty bit 1 and
 * invalidateAll sets bit 2, and executeBindings takes and clears both under the object lock,
 * derives every value into locals and then writes the views. Model-side strings come from calling
 * the model's localizeText function with a key. The fixed texts go through the binding component's
 * LocalizedTextBindings, which the constructor requires.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.yandex.mapkit.mapview.MapView;

import tr.com.selrerix.app.core.domain.model.Address;
import tr.com.selrerix.app.core.domain.model.AddressType;
import app.address.location.LocationConfirmationViewData;
import adapters.BindingAdapters;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for the location confirmation screen. The tag label, icon, proceed state and address
 * text come from the model; the buttonConfirmAddress and toolbar texts are fixed.
 */
public final class VerifyLocationBinding extends MapBinding {
    /**
     * The map view and current-location button carry no binding tag, so they are found by id at
     * slots 5 and 6.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    public final MaterialTextView titleView;

    static {
        idMap.put(R.id.mapView, 5);
        idMap.put(R.id.buttonCurrentLocation, 6);
    }

    public VerifyLocationBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, idMap));
    }

    private VerifyLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the confirm button (slot 4), the current-location button (6),
        // the map view (5), the address text view (3) and the toolbar (1); each cast must match
        // the layout.
        super(bindingComponent, root, (MaterialButton) bindings[4], (FloatingActionButton) bindings[6], (MapView) bindings[5], (MaterialTextView) bindings[3], (MaterialToolbar) bindings[1]);
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        this.buttonConfirmAddress.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (MaterialTextView) bindings[2];
        this.titleView.setTag(null);
        this.textView.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LocationConfirmationViewData vm = this.model;

        AddressType tag = null;
        String titleTagText = null;
        int iconRes = 0;
        boolean isEnableProceedButton = false;
        String textView = null;

        // Either bit refreshes the model-driven views. On a full invalidation (2) with no model
        // yet, they get the defaults above: null texts, icon 0 and a disabled proceed buttonConfirmAddress.
        long l = flags & 3L;
        if (l != 0L) {
            if (vm != null) {

                Address address = vm.getAddress();

                if (address != null) {
                    tag = address.getType();
                }

                // A null address or null type picks the home label, as does any type other than
                // OTHER or OFFICE. OFFICE maps to the work key, so an office address shows the
                // picker:work text.
                if (tag == null) {
                    titleTagText = vm.getLocalizeText().invoke("bisu:newAddressForm:picker:home");
                } else {
                    switch (tag) {
                        case OTHER:
                            titleTagText = vm.getLocalizeText().invoke("bisu:newAddressForm:picker:other");
                            break;
                        case OFFICE:
                            titleTagText = vm.getLocalizeText().invoke("bisu:newAddressForm:picker:work");
                            break;
                        default:
                            titleTagText = vm.getLocalizeText().invoke("bisu:newAddressForm:picker:home");
                            break;
                    }
                }

                boolean isGesturedMapCondition =  vm.isGestureDetectionNeeded() && vm.isGestureDetected();
                // Traced: loading gives false; not loading with detection not needed gives true;
                // detection needed but no gesture detected gives false; needed and detected gives
                // true.
                isEnableProceedButton = !vm.isLoading() && (!vm.isGestureDetectionNeeded() || isGesturedMapCondition) ;

                // Falls back to the localized move-pin prompt while the camera-position address is
                // null.
                textView = vm.getCameraPositionAddress();
                if (textView == null) {
                    textView = vm.getLocalizeText().invoke("bisu:verifyLocation:label:movePin");
                }

                // The type is read again from the address for the icon, with the same null
                // handling as for the label.
                tag = null;
                if (address != null) tag = address.getType();

                // The home icon is the default for a null address, a null type and any type other
                // than OTHER (location icon) or OFFICE (office icon).
                iconRes = R.drawable.icon_bisu_address_home;
                if (tag != null) {
                    switch (tag) {
                        case OTHER:
                            iconRes = R.drawable.icon_bisu_address_location;
                            break;
                        case OFFICE:
                            iconRes = R.drawable.icon_bisu_address_office;
                            break;
                        default:
                    }
                }
            }
        }

        // Written only on a full invalidation; the toolbar gets a localized title rather than
        // text.
        if ((flags & 2L) != 0L) {
            mBindingComponent.localizedTextBindings().setLocalizedText(this.buttonConfirmAddress, "bisu:verifyLocation:buttonConfirmAddress:proceed");
            mBindingComponent.localizedTextBindings().setLocalizedTitle(this.toolbar, "bisu:verifyLocation:label:title");
        }

        if ((l) != 0L) {
            this.buttonConfirmAddress.setEnabled(isEnableProceedButton);
            TextViewBindingAdapter.setText(this.titleView, titleTagText);
            BindingAdapters.setStartDrawable(this.titleView, iconRes);
            // The address text shares the proceed buttonConfirmAddress's enabled state.
            this.textView.setEnabled(isEnableProceedButton);
            TextViewBindingAdapter.setText(this.textView, textView);

        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; a dropped bit 1 does no harm, because bit 2 alone covers
            // the model-driven views.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setModel(LocationConfirmationViewData model) {
        // Only bit 1 is added, so the resulting pass updates the model-driven views and skips the
        // fixed texts.
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.model);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the model id is accepted; other ids return false, and a value of another type
        // throws ClassCastException.
        if (BR.model == variableId) {
            setModel((LocationConfirmationViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the model, such as its loading or
        // gesture state, reach the views only through another setModel or invalidateAll.
        return false;
    }
}
