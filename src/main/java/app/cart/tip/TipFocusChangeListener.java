/*
 * Handles focus changes on the custom tip amount field. When focus leaves the field while the view
 * data is in edit mode, it ends editing in the fragment's view model. It then launches one of two
 * coroutines. One drops the selected tip, when the amount is empty and that tip is the one being
 * edited. The other applies a tip rebuilt with the new amount, when that amount differs from the
 * selected tip's. In every case it then posts a task that shows or hides the soft keyboard to
 * match the field's focus when the task runs.
 */
package app.cart.tip;

import android.view.View;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelKt;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import tr.com.selrerix.app.bisu.domain.model.Tip;
import tr.com.selrerix.app.bisu.domain.model.TipType;
import tr.com.selrerix.app.bisu.presentation.screen.cart.tip.BisuTipsFragment;
import tr.com.selrerix.app.bisu.presentation.screen.cart.tip.BisuTipsViewModel;
import tr.com.selrerix.app.bisu.presentation.widget.CurrencyEditText;

/**
 * Fields are set once by the constructor and read on each focus change.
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
        Intrinsics.checkNotNullParameter(customTipViewData, "$viewData");
        Intrinsics.checkNotNullParameter(currencyEditText, "$this_manageFocusChanges");
        Intrinsics.checkNotNullParameter(bisuTipsFragment, "this$0");
        // Gaining focus, or losing it outside edit mode, skips both launches and only reaches the
        // keyboard step below.
        boolean shouldSubmit = !hasFocus && customTipViewData.isInEditMode();
        Tip tip = customTipViewData.getTip();
        Double value = currencyEditText.getValue();
        Double selectedAmount = null;
        // A zero amount is treated as no amount
        if (value.doubleValue() == 0.0d) {
            value = null;
        }
        String id = tip.getId();
        TipType tipType = tip.getType();
        String label = tip.getText();
        Intrinsics.checkNotNullExpressionValue(id, "id");
        // Keeps the current tip's id, type and text and carries the entered amount, or null when
        // it was zero.
        Tip updatedTip = new Tip(id, tipType, value, label);
        if (shouldSubmit) {
            BisuTipsViewModel viewModel = bisuTipsFragment.getViewModel();
            Objects.requireNonNull(viewModel);
            // Editing is switched off before the selected tip is read or any coroutine starts.
            viewModel.setEditable(false);
            Tip selectedTip = viewModel.getViewState().getValue().getSelectedTip();
            // A drop happens only for an empty amount on the tip that is already selected; with 0
            // entered and a different tip selected, or none, nothing is launched.
            if (value == null && Intrinsics.areEqual(selectedTip != null ? selectedTip.getId() : null, id)) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> DropTipContinuationKt.dropTip(scope, viewModel, continuation));
            }
            if (value != null) {
                if (selectedTip != null) {
                    selectedAmount = selectedTip.getValue();
                }
                boolean amountChanged = true;
                // amountChanged becomes false only when both amounts exist and are equal. Entering
                // 10.0 with 10.0 selected launches nothing. Entering 12.5 against 10.0 applies
                // updatedTip, and so does any amount when there is no selected tip or its amount
                // is null.
                if (!(selectedAmount == null || value.doubleValue() != selectedAmount.doubleValue())) {
                    amountChanged = false;
                }
                if (amountChanged) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> ApplyTipContinuationKt.applyTipResult(viewModel, updatedTip, continuation));
                }
            }
        }
        // Runs whether or not anything was submitted: the keyboard follows the field's focus.
        currencyEditText.post(() -> {
            InputMethodManager inputMethodManager = (InputMethodManager) currencyEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Focus is read again here rather than taken from hasFocus, so the keyboard matches
            // the field at the time the posted task runs, after this callback has returned.
            if (currencyEditText.hasFocus()) {
                inputMethodManager.showSoftInput(currencyEditText, 0);
            } else {
                inputMethodManager.hideSoftInputFromWindow(currencyEditText.getWindowToken(), 0);
            }
        });
    }

    /**
     * Arguments are stored as given; the null checks happen later, in onFocusChange.
     */
    public TipFocusChangeListener(BisuTipsFragment bisuTipsFragment, CustomTipViewData customTipViewData, CurrencyEditText currencyEditText) {
        this.viewData = customTipViewData;
        this.currencyInput = currencyEditText;
        this.fragment = bisuTipsFragment;
    }
}
