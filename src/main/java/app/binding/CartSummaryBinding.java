/*
 * Base binding that stores a label text view and a value text view, plus a Boolean variable that
 * subclasses set through setBoolValue. getInfoButton searches the root view on each call and
 * returns whatever findViewById finds, or null when the layout has no view with that id.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class CartSummaryBinding extends ViewDataBinding {
    public Boolean boolValue;
    public final MaterialTextView labelView;
    public final MaterialTextView valueView;

    public CartSummaryBinding(Object obj, View view, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(obj, view, 0);
        this.labelView = materialTextView;
        this.valueView = materialTextView2;
    }

    public abstract void setBoolValue(Boolean bool);

    /** The deposit info icon (imageViewInfoIcon), read under this name by the checkout screen. */
    public View getInfoButton() {
        return getRoot().findViewById(ixlato.mobi.waterboyandroid.R.id.imageViewInfoIcon);
    }
}
