/*
 * Holds an icon and three text views for a row showing previous-order view data. The constructor
 * stores them, and setInfoState is left to a subclass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.selrerix.orders.BisuPreviousOrderViewData;

public abstract class InfoRowBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public BisuPreviousOrderViewData infoState;
    public final MaterialTextView subtitleView;
    public final MaterialTextView titleView;
    public final MaterialTextView valueView;

    /**
     * The three text views are assigned in order as title, value and subtitle, which differs from
     * the order in which the fields are declared.
     */
    public InfoRowBinding(Object obj, View view, AppCompatImageView appCompatImageView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3) {
        super(obj, view, 0);
        this.iconView = appCompatImageView;
        this.titleView = materialTextView;
        this.valueView = materialTextView2;
        this.subtitleView = materialTextView3;
    }

    public abstract void setInfoState(BisuPreviousOrderViewData bisuPreviousOrderViewData);
}
