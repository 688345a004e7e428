/*
 * Holds references to a category tab strip, a tab layout, a toolbar and a ViewPager2 for a tabbed
 * screen; it binds no variables and observes no fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import tr.com.selrerix.app.bisu.presentation.widget.CategoryTabLayout;

public abstract class HomeTabsBinding extends ViewDataBinding {
    public final CategoryTabLayout categoryTabs;
    public final TabLayout tabLayout;

    public final MaterialToolbar toolbar;
    public final ViewPager2 pager;

    /**
     * Views are stored in argument order, so the concrete binding must pass the category tabs
     * first and the pager last.
     */
    public HomeTabsBinding(Object obj, View view, CategoryTabLayout categoryTabLayout, TabLayout tabLayout, MaterialToolbar materialToolbar, ViewPager2 viewPager2) {
        super(obj, view, 0);
        this.categoryTabs = categoryTabLayout;
        this.tabLayout = tabLayout;
        this.toolbar = materialToolbar;
        this.pager = viewPager2;
    }
}
