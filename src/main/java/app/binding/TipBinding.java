/*
 * executeBindings snapshots and clears the dirty bits under the lock, derives the text, the
 * numeric amount, the visibility, and the enabled and activated states from one view model, then
 * applies them. The amount input replaces the primary text in edit mode, and the suffix text shows
 * in edit mode or when selected. setViewModel raises bit 1 and requests a rebind; the suffix's
 * localized text is written only on a full rebind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textview.MaterialTextView;

import java.text.NumberFormat;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import app.cart.tip.CustomTipViewData;
import tr.com.selrerix.app.bisu.presentation.widget.CurrencyEditText;
import visibility.VisibilityUtils;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds CustomTipViewData to one tip option. It shows the selected amount or a default text, or shows an
 * editable currency field in edit mode.
 */
public final class TipBinding extends TipBindingBase {
    // Dirty bits: 1 = view model changed, 2 = full rebind.
    public long pendingFlags = -1L;
    public final LinearLayout rootLayout;

    public TipBinding(View view, DataBindingComponent bindingComponent) {
        // Four slots, all from binding tags: root layout 0, primary text 1, amount input 2,
        // secondary text 3.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private TipBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (CurrencyEditText) bindings[2], (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[3]);
        // Throws at construction without a binding component, which the secondary text's localized
        // text needs.
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        amountInput.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        primaryText.setTag(null);
        secondaryText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        CustomTipViewData viewModel = this.viewModel;
        double value = 0.0;
        String text = null;
        boolean enabled = false;
        long changed = 3L & flags;
        boolean primaryVisible;
        boolean suffixVisible;
        boolean inEditMode;
        boolean highlighted;
        if (changed != 0L && viewModel != null) {
            // When selected, the text is the selected value formatted as currency for the view
            // model's locale, with every char but digits, dot and comma removed. Example: a US
            // English format of 12.5 gives "$12.50", which becomes "12.50". A selected option with
            // a null value leaves text null.
            if (viewModel.isSelected()) {
                Double selectedValue = viewModel.getSelectedValue();
                if (selectedValue != null) {
                    double doubleValue = selectedValue;
                    String formatted = NumberFormat.getCurrencyInstance(viewModel.getLocale()).format(doubleValue);
                    Intrinsics.checkNotNullExpressionValue(formatted, "getCurrencyInstance(locale).format(this)");
                    Pattern pattern = Pattern.compile("[^0-9.,]");
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
                    text = pattern.matcher(formatted).replaceAll("");
                    Intrinsics.checkNotNullExpressionValue(text, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                }
            } else {
                text = viewModel.getDefaultText();
            }
            // Edit mode hides the primary text and shows the amount input; the suffix shows in
            // edit mode or when selected.
            boolean editMode = viewModel.isInEditMode();
            primaryVisible = !editMode;
            enabled = viewModel.isEnabled();
            suffixVisible = editMode || viewModel.isSelected();
            // value stays 0.0 unless the option is selected with a non-null value, so unselected
            // options pass 0.0 to setValue.
            if (viewModel.isSelected()) {
                Double selectedValue = viewModel.getSelectedValue();
                if (selectedValue != null) {
                    value = selectedValue;
                }
            }
            inEditMode = viewModel.isInEditMode();
            // Activated only when selected and not editing; a selected option in edit mode gives
            // false.
            highlighted = viewModel.isSelected() && !inEditMode;
        } else {
            // With a null view model all four views get enabled false, the three child views get
            // toVisibility(false), the text is null and the amount 0.0.
            highlighted = false;
            suffixVisible = false;
            primaryVisible = false;
            inEditMode = false;
        }
        if (changed != 0L) {
            amountInput.setEnabled(enabled);
            amountInput.setVisibility(VisibilityUtils.toVisibility(inEditMode));
            amountInput.setValue(value);
            rootLayout.setEnabled(enabled);
            rootLayout.setActivated(highlighted);
            primaryText.setEnabled(enabled);
            TextViewBindingAdapter.setText(primaryText, text);
            primaryText.setVisibility(VisibilityUtils.toVisibility(primaryVisible));
            secondaryText.setEnabled(enabled);
            secondaryText.setVisibility(VisibilityUtils.toVisibility(suffixVisible));
        }
        // The key is constant, so only a full rebind writes the secondary text.
        if ((flags & 2L) != 0L) {
            mBindingComponent.localizedTextBindings().setLocalizedText(secondaryText, "bisu:checkout:label:customTipSuffixText");
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 also passes the 3L mask, so after invalidateAll one pass refreshes both the
            // model-driven state and the secondary text.
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(CustomTipViewData viewModel) {
        // The field is written before the bit, so the requested pass sees this model.
        this.viewModel = viewModel;
        synchronized (this) {
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((CustomTipViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
