/*
 * Abstract binding base for a screen that pairs a map view with a search view, a results list and
 * an empty-state text under a toolbar, plus a card with a title, a subtitle and an action button.
 * The place address item reaches the layout only through the subclass's setItem. The map and
 * search widgets are public fields, so the owning screen can work with them directly.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.yandex.mapkit.mapview.MapView;

import app.profile.address.BisuProfilePlaceAddressViewData;

public abstract class MapSearchBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final MaterialCardView cardView;
    public final MaterialTextView titleText;

    /**
     * Current place address item; it is not assigned in this class, so it is null until a subclass
     * stores one.
     */
    public BisuProfilePlaceAddressViewData item;
    public final MaterialTextView subtitleText;
    public final MapView mapView;
    public final RecyclerView resultsList;
    public final SearchView searchView;
    public final MaterialTextView emptyText;
    public final MaterialToolbar toolbar;

    public MapSearchBinding(Object _bindingComponent, View _root, MaterialButton actionButton, MaterialCardView cardView,
                               MaterialTextView titleText, MaterialTextView subtitleText, MapView mapView, RecyclerView resultsList,
                               SearchView searchView, MaterialTextView emptyText, MaterialToolbar toolbar) {
        // 0 declares no observable local fields for the base class to watch.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.mapView = mapView;
        this.resultsList = resultsList;
        this.searchView = searchView;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
    }

    /**
     * Abstract setter; its implementation decides which of the card and list views reflect the new
     * item.
     */
    public abstract void setItem(BisuProfilePlaceAddressViewData placeAddressViewData);

}
