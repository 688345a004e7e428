/*
 * Binds a BisuProfilePlaceAddressViewData into the map screen. setItem stores it and schedules a
 * rebind. executeBindings then derives the picked address's two lines and two flags from it, and
 * uses them to toggle the card, the action button, the suggestion list and the empty text. The
 * toolbar, search view and map are only found by id and are never written here.
 */
package app.binding;

import android.location.Address;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.yandex.mapkit.mapview.MapView;

import app.profile.address.BisuProfilePlaceAddressViewData;
import ixlato.mobi.waterboyandroid.BR;
import ixlato.mobi.waterboyandroid.R;

/**
 * Binding of fragment_bisu_profile_map: the card shows the address picked on the map and lets it
 * be used; the suggestion list shows while there are suggestions, and the empty text when a
 * search found none.
 */
public final class NewAddressMapBinding extends MapSearchBinding {

    /**
     * Maps each id-only view to its slot in the mapped array: slots 7 to 9. Slots 0 to 6 hold the
     * root and the six views with bindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.searchView, 8);
        sViewsWithIds.put(R.id.mapView, 9);
    }

    // Bit 1: item changed; bit 2: full rebind.
    public long dirtyFlags = -1L;

    public NewAddressMapBinding(View root, DataBindingComponent bindingComponent) {
        // The ten slots are the root, the six bound views and the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private NewAddressMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[4], (MaterialCardView) bindings[1],
                (MaterialTextView) bindings[2], (MaterialTextView) bindings[3], (MapView) bindings[9],
                (RecyclerView) bindings[5], (SearchView) bindings[8], (MaterialTextView) bindings[6],
                (MaterialToolbar) bindings[7]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionButton.setTag(null);
        this.resultsList.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit. With no item yet, the first pass hides the card, the
        // list and the empty text and disables the button.
        invalidateAll();
    }

    @Override
    public final void setItem(BisuProfilePlaceAddressViewData item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        BisuProfilePlaceAddressViewData item = this.item;
        Address address = null;
        String addressLine = null;
        String locality = null;
        boolean hasSuggestions = false;
        boolean nothingFound = false;
        if ((flags & 3L) != 0L && item != null) {
            address = item.getAddress();
            if (address != null) {
                // getMaxAddressLineIndex is -1 when the Address has no lines. In that case
                // getThoroughfare is used, and it may itself be null.
                addressLine = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : address.getThoroughfare();
                locality = address.getLocality();
            }
            // A null or empty suggestion list counts as having no suggestions.
            hasSuggestions = item.getSuggestions() != null && !item.getSuggestions().isEmpty();
            // The empty text means a search ran and found nothing. Query "ka" with an empty list
            // gives true, while a null or empty query gives false, so before any search neither
            // the list nor the empty text shows.
            nothingFound = !hasSuggestions && item.getSearchQuery() != null && !item.getSearchQuery().isEmpty();
        }
        if ((flags & 3L) != 0L) {
            // The card and the action button depend only on the address, so a picked address stays
            // usable while suggestions are shown.
            this.cardView.setVisibility(address != null ? View.VISIBLE : View.GONE);
            this.titleText.setText(addressLine);
            this.subtitleText.setText(locality);
            this.actionButton.setEnabled(address != null);
            this.resultsList.setVisibility(hasSuggestions ? View.VISIBLE : View.GONE);
            this.emptyText.setVisibility(nothingFound ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setItem((BisuProfilePlaceAddressViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
