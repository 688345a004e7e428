/*
 * Base binding that stores a CurrencyEditText and two text views, plus a CustomTipViewData view
 * model. Subclasses implement setViewModel, and the constructor registers no observed local
 * fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.cart.tip.CustomTipViewData;

import tr.com.selrerix.app.bisu.presentation.widget.CurrencyEditText;

public abstract class TipBindingBase extends ViewDataBinding {
    /**
     * The constructor does not set this field, so it is null until written.
     */
    public CustomTipViewData viewModel;
    public final CurrencyEditText amountInput;
    public final MaterialTextView primaryText;
    public final MaterialTextView secondaryText;

    public TipBindingBase(Object obj, View view, CurrencyEditText currencyEditText, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(obj, view, 0);
        this.amountInput = currencyEditText;
        this.primaryText = materialTextView;
        this.secondaryText = materialTextView2;
    }

    public abstract void setViewModel(CustomTipViewData customTipViewData);
}
