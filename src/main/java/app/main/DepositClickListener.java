/*
 * Handles two unrelated clicks in one class, chosen by clickId. Id 0 acts on a popup's negative
 * button: it may dismiss the dialog, then opens the negative action's link from the activity. Any
 * other id reads a whole number from a deposit row's date field and passes it, plus one, to the
 * fragment's view model for that deposit. The three stored objects are cast to different types in
 * each branch, so the caller must pass the types matching the id or the click throws a
 * ClassCastException.
 */
package app.main;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import runtime.Intrinsics;

import tr.com.selrerix.app.MainActivity;
import tr.com.selrerix.app.bisu.domain.model.SingleDeposit;
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardSelectionFragment;
import tr.com.selrerix.app.core.domain.model.Dialog;
import tr.com.selrerix.app.library.android.helper.BindingHolder;

import app.binding.SingleDepositBinding;

import app.util3.ContextUtils;

public final class DepositClickListener implements View.OnClickListener {
    public final int clickId;
    /**
     * A Dialog.Popup for id 0; otherwise a BindingHolder whose binding is a SingleDepositBinding.
     */
    public final Object popupOrHolder;
    /**
     * Declared as a context-menu listener but cast to MaterialDialog for id 0 and to
     * BisuDepositWizardSelectionFragment otherwise.
     */
    public final View.OnCreateContextMenuListener listener;
    /**
     * A MainActivity for id 0; a SingleDeposit otherwise.
     */
    public final Object activityOrDeposit;

    public DepositClickListener(Object obj, View.OnCreateContextMenuListener onCreateContextMenuListener, Object obj2, int i) {
        this.clickId = i;
        this.popupOrHolder = obj;
        this.listener = onCreateContextMenuListener;
        this.activityOrDeposit = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickId) {
            case 0:
                Dialog.Popup popup = (Dialog.Popup) this.popupOrHolder;
                MaterialDialog materialDialog = (MaterialDialog) this.listener;
                MainActivity mainActivity = (MainActivity) this.activityOrDeposit;
                MainActivity.Companion companion = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(popup, "$popup");
                Intrinsics.checkNotNullParameter(materialDialog, "$this_show");
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // The dialog closes only when the popup asks for it; otherwise it stays open while
                // the link opens.
                if (popup.cancelOnAction) {
                    materialDialog.dismiss();
                }
                try {
                    Dialog.Action negativeAction = popup.negativeAction;
                    // With no negative action, null is passed as the link.
                    ContextUtils.openUrl(mainActivity, negativeAction != null ? negativeAction.link : null);
                    return;
                } catch (Throwable th) {
                    // Any Throwable from opening the link is caught and handed to CrashShield.
                    crashshield.CrashShield.handleThrowable(this, th);
                    return;
                }
            default:
                BindingHolder bindingHolder = (BindingHolder) this.popupOrHolder;
                BisuDepositWizardSelectionFragment bisuDepositWizardSelectionFragment = (BisuDepositWizardSelectionFragment) this.listener;
                SingleDeposit singleDeposit = (SingleDeposit) this.activityOrDeposit;
                Intrinsics.checkNotNullParameter(bindingHolder, "$this_$receiver");
                Intrinsics.checkNotNullParameter(bisuDepositWizardSelectionFragment, "this$0");
                Intrinsics.checkNotNullParameter(singleDeposit, "$deposit");
                int parseInt;
                try {
                    // String.valueOf turns a null text into "null", which fails to parse like any
                    // blank or non-numeric entry; the catch then ends the click with no update.
                    parseInt = Integer.parseInt(String.valueOf(((SingleDepositBinding) bindingHolder.binding).dateInput.getText()));
                } catch (NumberFormatException e) {
                    return;
                }
                // For example, an entry of "12" parses to 12 and the deposit's date is updated to
                // 13.
                bisuDepositWizardSelectionFragment.getViewModel().updateDate(singleDeposit.id, parseInt + 1);
                return;
        }
    }
}
