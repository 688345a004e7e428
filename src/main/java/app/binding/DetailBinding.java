/*
 * Abstract holder for a logo image and seven text views tied to a VendorItemViewData. Subclasses
 * supply setDetail, and the constructor only stores the views it is handed.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.filter.VendorItemViewData;

public abstract class DetailBinding extends ViewDataBinding {
    public final AppCompatImageView logoView;

    public final MaterialTextView titleView;

    public final MaterialTextView subtitleView;

    public final MaterialTextView priceView;

    public final MaterialTextView stockView;

    public final MaterialTextView noteView;

    public final MaterialTextView footerView;

    public final MaterialTextView badgeView;

    /**
     * Public and mutable; nothing in this class assigns it, so it starts as null.
     */
    public VendorItemViewData viewModel;

    public DetailBinding(Object _bindingComponent, View _root
        , AppCompatImageView logoView, MaterialTextView titleView, MaterialTextView subtitleView,
        MaterialTextView priceView, MaterialTextView stockView, MaterialTextView noteView, MaterialTextView footerView,
        MaterialTextView badgeView) {
        // A local field count of 0 registers no observed-field slots in the base class.
        super(_bindingComponent, _root, 0);
        this.logoView = logoView;
this.titleView = titleView;
this.subtitleView = subtitleView;
this.priceView = priceView;
this.stockView = stockView;
this.noteView = noteView;
this.footerView = footerView;
this.badgeView = badgeView;
    }

    public abstract void setDetail(VendorItemViewData viewModel);

}
