/*
 * Base binding for the cart footer layout: a root layout, an arrow button, a bottom-sheet
 * container, a list, four text views, a divider and an included CardTextBinding, plus the
 * CartFooterViewData that subclasses receive through setScreenData. inflate builds
 * view_cart_footer with the default binding component. The two getters give the footer code other
 * names for the arrow button and the container.
 */
package app.binding;

import ixlato.mobi.waterboyandroid.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.selrerix.presentation.CartFooterViewData;

public abstract class ScreenBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageButton backButton;
    public final FrameLayout container;
    public final RecyclerView recyclerView;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;
    public final MaterialTextView descriptionView;
    public final MaterialTextView footerView;
    public final View divider;
    /**
     * Binding of an included layout, reached through this field rather than as a plain view.
     */
    public final CardTextBinding tabs;
    public CartFooterViewData screenData;

    static {
        DEFAULT_VALUE = 0;
    }

    public ScreenBinding(Object bindingComponent, View view, ConstraintLayout rootLayout, AppCompatImageButton backButton, FrameLayout container, RecyclerView recyclerView, MaterialTextView titleView, MaterialTextView subtitleView, MaterialTextView descriptionView, MaterialTextView footerView, View divider, CardTextBinding tabs) {
        // One local field slot, unlike the other bases here, which pass 0; the concrete binding
        // can use it to observe a value.
        super(bindingComponent, view, 1);
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.footerView = footerView;
        this.divider = divider;
        this.tabs = tabs;
    }

    public abstract void setScreenData(CartFooterViewData data);

    public static ScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic return of inflateInternal is inferred as ScreenBinding, so the layout must
        // be bound to a subclass of this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_cart_footer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ScreenBinding inflate(LayoutInflater inflater) {
        // Null root and attachToRoot false, so the caller adds the footer to its parent.
        return inflate(inflater, null, false);
    }

    /** The cart footer reads the dropdown arrow under this name. */
    public AppCompatImageButton getImageArrow() {
        // Returns the same view as backButton, so both names act on one button.
        return backButton;
    }

    /** The payment details sheet that the cart footer's BottomSheetBehavior drives. */
    public FrameLayout getBottomSheet() {
        // Returns the same view as container.
        return container;
    }
}
