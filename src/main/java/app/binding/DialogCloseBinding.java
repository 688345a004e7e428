/*
 * Abstract binding for the view_bisu_order_header layout. It holds a close button, an image, the
 * root ConstraintLayout, three text views and an included BooleanBinding, plus an
 * OrderHeaderViewData that a subclass sets through setViewModel. The static inflate methods create
 * it with the default binding component, and getImageButtonAction exposes the close button under a
 * second name.
 */
package app.binding;

import ixlato.mobi.waterboyandroid.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.selrerix.presentation.OrderHeaderViewData;

public abstract class DialogCloseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final AppCompatImageButton closeButton;

    public final AppCompatImageView imageView;

    public final ConstraintLayout rootLayout;

    public final MaterialTextView titleView;

    public final MaterialTextView messageView;

    public final MaterialTextView actionView;

    public final BooleanBinding contentBinding;

    public OrderHeaderViewData viewModel;

    public DialogCloseBinding(Object _bindingComponent, View _root
        , AppCompatImageButton closeButton, AppCompatImageView imageView, ConstraintLayout rootLayout,
        MaterialTextView titleView, MaterialTextView messageView, MaterialTextView actionView, BooleanBinding contentBinding) {
        // Unlike the other abstract holders here, it passes a local field count of 1. This
        // reserves one slot the base class can use to observe a field for changes.
        super(_bindingComponent, _root, 1);
        this.closeButton = closeButton;
this.imageView = imageView;
this.rootLayout = rootLayout;
this.titleView = titleView;
this.messageView = messageView;
this.actionView = actionView;
this.contentBinding = contentBinding;
    }

    public abstract void setViewModel(OrderHeaderViewData viewModel);

    public static DialogCloseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_bisu_order_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogCloseBinding inflate(LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller adds the returned root itself.
        return inflate(inflater, null, false);
    }

    /** The header's action button, read under this name by OrderHeaderView. */
    public AppCompatImageButton getImageButtonAction() {
        return closeButton;
    }
}
