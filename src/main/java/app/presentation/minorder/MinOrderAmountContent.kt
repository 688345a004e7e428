package app.presentation.minorder

import androidx.compose.runtime.Composable
import tr.com.selrerix.app.bisu.presentation.screen.cart.min_order_amount_dialog.BisuMinOrderAmountDialog

/**
 * The dialog's product row, drawn with the dialog's current view model.
 */
@Composable
internal fun MinOrderAmountContent(
    dialog: BisuMinOrderAmountDialog
) {
    MinOrderAmountDialogContentAction(dialog, dialog.viewModel)
}
