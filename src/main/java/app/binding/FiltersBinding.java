/*
 * Binds a vendor list screen made of a toolbar, a filter bar and a results list, driven by one
 * variable, filterState. setFilterState, directly or through setVariable, stores the state, sets
 * bit 1 and requests a rebind, while invalidateAll sets bit 2 for the static parts.
 * executeBindings copies and clears the flags under lock. It updates the filter bar's visibility
 * and filter list when bit 1 or 2 is set, and applies the toolbar title and list spacing only when
 * bit 2 is set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.appbar.MaterialToolbar;


import java.util.List;

import tr.com.selrerix.app.bisu.presentation.widget.FiltersView;


import app.filter.BisuVendorsViewData;

import app.selrerix.presentation.FilterViewData;

import visibility.VisibilityUtils;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import decoration.DecorationUtils;

public final class FiltersBinding extends FiltersBinding2 {
    public long pendingFlags = -1L;

    public FiltersBinding(View view, DataBindingComponent intentExtras) {
        // Four slots: 0 root, 1 toolbar, 2 filter bar, 3 results list, all found through binding
        // tags.
        this(intentExtras, view, ViewDataBinding.mapBindings(intentExtras, view, 4, null, null));
    }

    private FiltersBinding(DataBindingComponent intentExtras, View view, Object[] viewDataBindings) {
        super(intentExtras, view, (FiltersView)viewDataBindings[2], (RecyclerView)viewDataBindings[3], (MaterialToolbar)viewDataBindings[1]);
        // Fails early if no component was supplied, because executeBindings calls its
        // localizedTextBindings().
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        this.filtersView.setTag((Object)null);
        ((LinearLayout)viewDataBindings[0]).setTag((Object)null);
        this.resultsList.setTag((Object)null);
        this.toolbar.setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setFilterState(BisuVendorsViewData state) {
        this.filterState = state;
        synchronized(this) {
            // The OR keeps a still-pending bit 2 from invalidateAll, so a state change before the
            // first pass does not drop the title.
            this.pendingFlags |= 1L;
        }

        // Notifies observers of this binding that filterState changed, separately from
        // rescheduling the views.
        notifyPropertyChanged(BR.filterState);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long pendingFlags;
        synchronized(this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        // Read once so the whole pass works on one state even if setFilterState runs meanwhile.
        BisuVendorsViewData stateData = this.filterState;
        List<FilterViewData> filters = null;
        boolean visibility = false;
        boolean isEmpty = false;
        // A null state or a null list leaves filters null and visibility false. An empty list sets
        // isEmpty, so filters is the empty list and visibility is false. A list of 2 gives
        // visibility true.
        if ((3L & pendingFlags) != 0 && stateData != null) {
            List<FilterViewData> filterList = stateData.getFilters();
            if(filterList != null) {
                if(filterList.isEmpty()) {
                    isEmpty = true;
                }

                filters = filterList;
                visibility = !isEmpty;
            }

        }

        // Either bit 1 or bit 2 refreshes the filter bar, so the first pass after invalidateAll
        // (flags 2) also applies a null state.
        if ((pendingFlags & 3L) != 0) {
            this.filtersView.setVisibility(VisibilityUtils.toVisibility(visibility));
            this.filtersView.setFilters(filters);
        }

        // Static setup: the third decoration option gets the margin_6 dimension in pixels and the
        // rest are null; with only bit 1 set (flags 1, 1&2=0) this is skipped.
        if ((pendingFlags & 2L) != 0) {
            DecorationUtils.setItemDecoration(resultsList, null, null, resultsList.getResources().getDimension(R.dimen.margin_6), null, null, null);

            mBindingComponent.localizedTextBindings().setLocalizedTitle(toolbar, "bisu:vendors:label:title");

        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.pendingFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only filterState is accepted; the cast throws for an object of another type.
        if (BR.filterState == variableId) {
            setFilterState((BisuVendorsViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
