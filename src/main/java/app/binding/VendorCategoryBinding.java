/*
 * Base binding that holds a category list and a vendor category tab layout. It has no observed
 * fields and no variables, and subclasses supply the views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.selrerix.app.bisu.presentation.widget.VendorCategoryTabLayout;

public abstract class VendorCategoryBinding extends ViewDataBinding {
    public final RecyclerView recyclerViewCategories;
    public final VendorCategoryTabLayout categoryTabs;

    public VendorCategoryBinding(Object bindingComponent, View view, RecyclerView recyclerViewCategories, VendorCategoryTabLayout categoryTabs) {
        super(bindingComponent, view, 0);
        this.recyclerViewCategories = recyclerViewCategories;
        this.categoryTabs = categoryTabs;
    }
}
