/*
 * Abstract base holding an image button, a tab layout and a ViewPager2 with no bound variable; the
 * constructor only stores them and passes 0 observable fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    public final AppCompatImageButton imageButton;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public TabPagerBinding(Object bindingComponent, View view, AppCompatImageButton imageButton, TabLayout tabLayout,
            ViewPager2 viewPager) {
        super(bindingComponent, view, 0);
        this.imageButton = imageButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
