/*
 * Abstract binding for a screen with a shimmer placeholder layout, header and content layouts, two
 * RecyclerViews and six text views, all fixed at construction. It tracks no observable fields, and
 * shimmerState is the public field for the value handed to setState.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.hilt.home.BisuHomeAllServicesViewData;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * A screen with a shimmer placeholder, two lists and several texts, bound to
 * BisuHomeAllServicesViewData through setState.
 */
public abstract class ShimmerListBinding extends ViewDataBinding {
    public final RecyclerView firstList;
    public final MaterialTextView footerText;
    public final ConstraintLayout headerLayout;
    public final MaterialTextView hintText;
    public final MaterialTextView labelText;
    public final RecyclerView secondList;
    public final MaterialTextView subtitleText;
    public BisuHomeAllServicesViewData shimmerState;
    public final ShimmerFrameLayout shimmerLayout;
    public final ConstraintLayout contentLayout;
    public final MaterialTextView titleText;
    public final MaterialTextView valueText;

    public ShimmerListBinding(Object bindingComponent, View view, ConstraintLayout headerLayout, ConstraintLayout contentLayout, RecyclerView firstList, RecyclerView secondList, ShimmerFrameLayout shimmerLayout, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView labelText, MaterialTextView valueText, MaterialTextView footerText, MaterialTextView hintText) {
        // Arguments are stored by position: the header and content layouts, the first and second
        // lists, the shimmer layout, then the title, subtitle, label, value, footer and hint
        // texts.
        super(bindingComponent, view, 0);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.hintText = hintText;
    }

    public abstract void setState(BisuHomeAllServicesViewData homeAllServicesViewData);
}
