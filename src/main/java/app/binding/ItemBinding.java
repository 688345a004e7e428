/*
 * Base binding whose subclasses receive a FilterViewData through setItemData; it declares no views
 * and observes no fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.selrerix.presentation.FilterViewData;

public abstract class ItemBinding extends ViewDataBinding {

    public FilterViewData itemData;

    public ItemBinding(View view, Object bindingComponent) {
        super(bindingComponent, view, 0);
    }

    public abstract void setItemData(FilterViewData data);
}
