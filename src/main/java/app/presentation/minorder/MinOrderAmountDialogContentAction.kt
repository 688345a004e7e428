/*
 * Calls MinOrderAmountContent on the dialog instance with the given view model.
 * MinOrderAmountContent supplies the dialog's own view model as that argument.
 */
package app.presentation.minorder

import androidx.compose.runtime.Composable
import tr.com.selrerix.app.bisu.presentation.screen.cart.min_order_amount_dialog.BisuMinOrderAmountDialog
import tr.com.selrerix.app.bisu.presentation.screen.cart.min_order_amount_dialog.BisuMinOrderAmountViewModel

@Composable
internal fun MinOrderAmountDialogContentAction(
    dismissible: BisuMinOrderAmountDialog,
    viewModel: BisuMinOrderAmountViewModel
) {
    dismissible.MinOrderAmountContent(viewModel)
}
