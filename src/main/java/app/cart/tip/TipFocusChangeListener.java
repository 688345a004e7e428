package app.cart.tip;

import android.view.View;

import java.util.Objects;

import tasks.ViewPostRunnable;

import tr.com.selrerix.app.bisu.domain.model.Tip;
import tr.com.selrerix.app.bisu.domain.model.TipType;
import tr.com.selrerix.app.bisu.presentation.screen.cart.tip.BisuTipsFragment;
import tr.com.selrerix.app.bisu.presentation.screen.cart.tip.BisuTipsViewModel;
import tr.com.selrerix.app.bisu.presentation.widget.CurrencyEditText;

/**
 * Submits the custom tip when its amount field loses focus during edit mode. Every focus change,
 * either way, posts a follow-up runnable to the field.
 */
public final class TipFocusChangeListener implements View.OnFocusChangeListener {
    public final CurrencyEditText currencyInput;
    public final BisuTipsFragment fragment;
    public final CustomTipViewData viewData;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        CustomTipViewData customTipViewData = this.viewData;
        CurrencyEditText currencyEditText = this.currencyInput;
        BisuTipsFragment bisuTipsFragment = this.fragment;
        int position = BisuTipsFragment.DEFAULT_POSITION;
        up.l_2.f(customTipViewData, "$viewData");
        up.l_2.f(currencyEditText, "$this_manageFocusChanges");
        up.l_2.f(bisuTipsFragment, "this$0");
        // Gaining focus, or leaving outside edit mode, submits nothing and only posts the
        // runnable.
        boolean shouldSubmit = !hasFocus && customTipViewData.isInEditMode;
        Tip tip = customTipViewData.tip;
        Double value = currencyEditText.getValue();
        Double selectedAmount = null;
        // A zero amount is treated as no amount
        if (value.doubleValue() == 0.0d) {
            value = null;
        }
        String id = tip.id;
        TipType tipType = tip.type;
        String label = tip.label;
        up.l_2.f(id, "id");
        // The rebuilt tip keeps id, type and label and carries the entered amount, or null when
        // the amount was zero.
        Tip updatedTip = new Tip(id, tipType, value, label);
        if (shouldSubmit) {
            BisuTipsViewModel viewModel = bisuTipsFragment.getViewModel();
            Objects.requireNonNull(viewModel);
            viewModel.setEditable(false);
            Tip selectedTip = ((BisuTipsViewData) viewModel.viewState.getValue()).selectedTip;
            // A cleared or zero amount drops the tip only if this custom tip is the one currently
            // selected.
            if (value == null && up.l_2.a(selectedTip != null ? selectedTip.id : null, id)) {
                iq.g_2.g(a3.a_2.H(viewModel), null, 0, new DropTipContinuation(viewModel, null), 3);
            }
            if (value != null) {
                if (selectedTip != null) {
                    selectedAmount = selectedTip.amount;
                }
                boolean amountChanged = true;
                // Applying is skipped only when the selected tip has the same amount, e.g.
                // selected 10.0 and entered 10.0. With no selection it always applies.
                if (!(selectedAmount == null || value.doubleValue() != selectedAmount.doubleValue())) {
                    amountChanged = false;
                }
                if (amountChanged) {
                    iq.g_2.g(a3.a_2.H(viewModel), null, 0, new ApplyTipContinuation(viewModel, updatedTip, null), 3);
                }
            }
        }
        // Runs whether or not anything was submitted.
        currencyEditText.post(new ViewPostRunnable(currencyEditText, 8, bisuTipsFragment));
    }

    public TipFocusChangeListener(BisuTipsFragment bisuTipsFragment, CustomTipViewData customTipViewData, CurrencyEditText currencyEditText) {
        this.viewData = customTipViewData;
        this.currencyInput = currencyEditText;
        this.fragment = bisuTipsFragment;
    }
}
