/*
 * Abstract holder for two image views and a label tied to a BisuSymbolItemViewData. Subclasses
 * supply setItem, and the constructor only stores the views it receives.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import address.symbol.selection.BisuSymbolItemViewData;

public abstract class IconTextBinding3 extends ViewDataBinding {
    public final AppCompatImageView iconView;

    public final AppCompatImageView actionIcon;

    public final MaterialTextView labelView;

    public BisuSymbolItemViewData viewModel;

    public IconTextBinding3(Object _bindingComponent, View _root
        , AppCompatImageView iconView, AppCompatImageView actionIcon, MaterialTextView labelView) {
        // A local field count of 0 registers no observed-field slots in the base class.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
this.actionIcon = actionIcon;
this.labelView = labelView;
    }

    public abstract void setItem(BisuSymbolItemViewData viewModel);

}
