/*
 * Routes a click to one of two behaviours picked by an integer tag set at construction, so one
 * listener class serves unrelated screens. Host, fragment and payload are untyped and are cast in
 * onClick to the types the chosen branch expects, so a mismatched tag fails with
 * ClassCastException only when clicked.
 */
package app.ui.deposit;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import app.payment.ui.ClearCartCampaignContinuation;

import tr.com.selrerix.app.bisu.domain.model.SingleDeposit;
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardSelectionFragment;
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsFragment;
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsViewModel;
import tr.com.selrerix.app.core.domain.model.PaymentMethod;
import tr.com.selrerix.app.library.android.helper.BindingHolder;

import app.binding.SingleDepositBinding;

import presentation.base.BaseViewModel;
import presentation.base.LaunchDefault;

// Shared click handler: action 0 updates a deposit selection, any other action confirms a payment method.
public final class ActionClickListener implements android.view.View.OnClickListener {
    /**
     * Zero selects the deposit branch; every other value, negatives included, takes the payment
     * branch.
     */
    public final int actionType;
    public final Object host;
    public final app.ui.base2.BaseLocalizedScreen fragment;
    public final Object payload;

    /**
     * Arguments are stored unchecked; their types are only tested by the casts in onClick.
     */
    public ActionClickListener(Object host, app.ui.base2.BaseLocalizedScreen fragment, Object payload, int actionType) {
        this.actionType = actionType;
        this.host = host;
        this.fragment = fragment;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0: {
                BindingHolder this_$receiver = (BindingHolder) host;
                final BisuDepositWizardSelectionFragment this$0 = (BisuDepositWizardSelectionFragment) fragment;
                final SingleDeposit deposit = (SingleDeposit) payload;
                // The minus button of a deposit row: the quantity shown, less one. Empty or
                // non-numeric input does nothing.
                int quantity;
                try {
                    // The text is read at click time, so with "3" in the field the update asks for
                    // 2 at the deposit's index.
                    quantity = Integer.parseInt(String.valueOf(((SingleDepositBinding) this_$receiver.getBinding()).dateInput.getText()));
                } catch (NumberFormatException e) {
                    break;
                }
                this$0.getViewModel().scheduleDepositUpdate(deposit.getIndex(), quantity - 1);
                break;
            }
            default: {
                MaterialDialog this_$receiver = (MaterialDialog) host;
                final BisuPaymentMethodsFragment this$0 = (BisuPaymentMethodsFragment) fragment;
                PaymentMethod paymentMethod = (PaymentMethod) payload;

                // The dialog is dismissed before the work is launched, so it closes whatever that
                // work later does.
                this_$receiver.dismiss();

                BisuPaymentMethodsViewModel viewModel = this$0.getViewModel();
                // The continuation is built inside the lambda, pairing the view model with the
                // chosen payment method when the launched block runs.
                LaunchDefault.launchDefault(
                        viewModel,
                        (scope, continuation) -> new ClearCartCampaignContinuation(viewModel, paymentMethod).invoke(continuation)
                );
                break;
            }
        }
    }
}
