/*
 * Holds the views of one checkout detail row for a generated subclass, which implements
 * setViewModel and binds CheckoutDetailViewData into the four texts. inflate is the entry point:
 * it inflates item_bisu_checkout_detail through the data binding machinery with the default
 * binding component and returns the binding for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textview.MaterialTextView;

import analytics2.CheckoutDetailViewData;

/**
 * Base of item_bisu_checkout_detail: a divider, the info button and four texts of a checkout detail.
 */
public abstract class ButtonFourTextsBinding extends ViewDataBinding {

    public final View divider;
    public final AppCompatImageButton closeButton;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;
    public final MaterialTextView valueView;
    public final MaterialTextView view;
    protected CheckoutDetailViewData mViewModel;

    public ButtonFourTextsBinding(Object bindingComponent, View root, View divider, AppCompatImageButton closeButton,
                                  MaterialTextView titleView, MaterialTextView subtitleView, MaterialTextView valueView,
                                  MaterialTextView view) {
        // The 0 tells ViewDataBinding that this base tracks no observable fields.
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.view = view;
    }

    public abstract void setViewModel(CheckoutDetailViewData viewModel);

    /** The info button of the row, read under this name by CheckoutDetailsView. */
    public AppCompatImageButton getImageButtonInfo() {
        return closeButton;
    }

    /**
     * attachToRoot works as in LayoutInflater. With true, the row is added to root at once. With
     * false, root only supplies layout parameters and the caller adds the row, as a RecyclerView
     * adapter must.
     */
    public static ButtonFourTextsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_bisu_checkout_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
