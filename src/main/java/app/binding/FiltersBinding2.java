/*
 * Holds the view references for a screen made of a filters widget, a results RecyclerView and a
 * toolbar, together with the vendors view data they display.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import tr.com.selrerix.app.bisu.presentation.widget.FiltersView;
import app.filter.BisuVendorsViewData;

/**
 * Binds BisuVendorsViewData as filterState to a filters view, a results list and a toolbar. Subclasses
 * implement setFilterState.
 */
public abstract class FiltersBinding2 extends ViewDataBinding {
    public BisuVendorsViewData filterState;
    public final FiltersView filtersView;

    public final RecyclerView resultsList;

    public final MaterialToolbar toolbar;

    /**
     * The arguments are stored in order as filtersView, resultsList and toolbar; filterState is
     * not set here and starts as null.
     */
    public FiltersBinding2(Object obj, View view, FiltersView filtersView, RecyclerView recyclerView, MaterialToolbar materialToolbar) {
        super(obj, view, 0);
        this.filtersView = filtersView;
        this.resultsList = recyclerView;
        this.toolbar = materialToolbar;
    }

    public abstract void setFilterState(BisuVendorsViewData vendorsViewData);
}
