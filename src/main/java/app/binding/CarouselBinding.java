/*
 * Abstract binding for a carousel layout that holds a ViewPager2 pager, its dots indicator and a
 * next button, all set once by the constructor.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class CarouselBinding extends ViewDataBinding {
    public final DotsIndicator indicator;
    public final AppCompatImageButton nextButton;
    public final ViewPager2 pager;

    public CarouselBinding(Object bindingComponent, View view, DotsIndicator indicator, AppCompatImageButton nextButton, ViewPager2 pager) {
        // The 0 tells ViewDataBinding that no fields are observed.
        super(bindingComponent, view, 0);
        this.indicator = indicator;
        this.nextButton = nextButton;
        this.pager = pager;
    }
}
