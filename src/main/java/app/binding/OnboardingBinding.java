/*
 * Base binding for an onboarding layout: a pager of pages, a dots indicator, a title and a next
 * button. It observes no fields and declares no variables.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class OnboardingBinding extends ViewDataBinding {
    public final MaterialButton nextButton;
    public final DotsIndicator dotsIndicator;
    public final MaterialTextView titleView;
    public final ViewPager2 pager;

    public OnboardingBinding(Object bindingComponent, View view, MaterialButton nextButton, DotsIndicator dotsIndicator, MaterialTextView titleView, ViewPager2 pager) {
        super(bindingComponent, view, 0);
        this.nextButton = nextButton;
        this.dotsIndicator = dotsIndicator;
        this.titleView = titleView;
        this.pager = pager;
    }
}
