/*
 * Abstract holder for an icon view and two text views plus a RepeatOrderDetailItemViewData;
 * subclasses supply setCard, and the constructor only stores the views it receives.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.repeatorder.detail.RepeatOrderDetailItemViewData;

public abstract class CardBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;

    public final MaterialTextView titleView;

    public final MaterialTextView subtitleView;

    /**
     * Public and mutable; nothing in this class assigns it, so it starts as null.
     */
    public RepeatOrderDetailItemViewData viewModel;

    public CardBinding(Object _bindingComponent, View _root
        , AppCompatImageView iconView, MaterialTextView titleView, MaterialTextView subtitleView) {
        // A local field count of 0 registers no observed-field slots in the base class.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
this.titleView = titleView;
this.subtitleView = subtitleView;
    }

    public abstract void setCard(RepeatOrderDetailItemViewData viewModel);

}
