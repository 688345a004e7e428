/*
 * Abstract data-binding base holding a categories tab layout, a toolbar and a ViewPager2 from its
 * layout; it declares no variables and tracks no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class TabToolbarBinding extends ViewDataBinding {

    public final TabLayout tabLayoutCategories;

    public final MaterialToolbar toolbar;

    public final ViewPager2 pager;

    public TabToolbarBinding(Object component, View rootView, TabLayout tabLayoutCategories, MaterialToolbar toolbar, ViewPager2 pager) {
        super(component, rootView, 0);
        this.tabLayoutCategories = tabLayoutCategories;
        this.toolbar = toolbar;
        this.pager = pager;
    }
}
