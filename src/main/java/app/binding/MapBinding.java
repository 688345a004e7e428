/*
 * Keeps final references to the map screen's two buttons, map view, text view and toolbar; the
 * constructor only stores them.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.yandex.mapkit.mapview.MapView;

import app.address.location.LocationConfirmationViewData;

/**
 * Abstract binding for the map screen. model holds the last LocationConfirmationViewData given. A concrete
 * subclass implements setModel.
 */
public abstract class MapBinding extends ViewDataBinding {
    public LocationConfirmationViewData model;
    public final MaterialButton buttonConfirmAddress;
    public final FloatingActionButton buttonCurrentLocation;
    public final MapView mapView;
    public final MaterialTextView textView;
    public final MaterialToolbar toolbar;

    public MapBinding(Object bindingComponent, View view, MaterialButton buttonConfirmAddress, FloatingActionButton buttonCurrentLocation,
            MapView mapView, MaterialTextView textView, MaterialToolbar toolbar) {
        // 0 observable fields are registered, so changes inside model do not trigger a rebind from
        // this base.
        super(bindingComponent, view, 0);
        this.buttonConfirmAddress = buttonConfirmAddress;
        this.buttonCurrentLocation = buttonCurrentLocation;
        this.mapView = mapView;
        this.textView = textView;
        this.toolbar = toolbar;
    }

    public abstract void setModel(LocationConfirmationViewData model);
}
