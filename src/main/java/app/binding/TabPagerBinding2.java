/*
 * Declares the tab, toolbar and pager handles of a tabbed screen. A subclass supplies them, and no
 * model is bound.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding2 extends ViewDataBinding {
   @NonNull
   public final TabLayout tabLayout;
   @NonNull
   public final MaterialToolbar toolbar;
   @NonNull
   public final ViewPager2 viewPager;

   /**
    * Zero observable fields are registered, and the three views are stored as given.
    */
   public TabPagerBinding2(Object component, View root, TabLayout tabLayout, MaterialToolbar toolbar, ViewPager2 viewPager) {
      super(component, root, 0);
      this.tabLayout = tabLayout;
      this.toolbar = toolbar;
      this.viewPager = viewPager;
   }
}
