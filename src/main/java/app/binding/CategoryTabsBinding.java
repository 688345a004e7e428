/*
 * Binds a tabs screen layout that has no data expressions. Its toolbar, two tab layouts and pager
 * are found by id through viewIds and handed to the parent binding. invalidateAll only marks bit 1
 * and requests a rebind, and executeBindings just clears the flags, so the binding serves to
 * expose the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import tr.com.selrerix.app.bisu.presentation.widget.CategoryTabLayout;

public final class CategoryTabsBinding extends HomeTabsBinding {
    /**
     * Maps view ids to slots in the mapBindings array; slot 0, the root, needs no entry.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long pendingFlags = -1L;

    public CategoryTabsBinding(View view, DataBindingComponent bindingComponent) {
        // Five slots: 0 root, 1 toolbar, 2 tabLayoutCategories, 3 categoryTabLayout, 4 the
        // category pager.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private CategoryTabsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (CategoryTabLayout)bindings[3], (TabLayout)bindings[2], (MaterialToolbar)bindings[1], (ViewPager2)bindings[4]);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only clears the pending bits, after which
            // hasPendingBindings reports false.
            this.pendingFlags = 0L;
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
            this.pendingFlags = 1L;
        }

        this.requestRebind();
    }

    static {
        // This toolbar id comes from a different R class than the other three ids.
        viewIds.put(com.lantefen.bexandroidsdk.R.id.toolbar, 1);
        viewIds.put(R.id.tabLayoutCategories, 2);
        viewIds.put(R.id.categoryTabLayout, 3);
        viewIds.put(R.id.viewPagerCategory, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
