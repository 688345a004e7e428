package app.cart.state

import androidx.compose.runtime.Composable
import tr.com.selrerix.app.bisu.presentation.screen.cart.discount_on_target_price_dialog.BisuDiscountOnTargetPriceDialog

/**
 * The dialog's content with the dialog's current view model.
 */
@Composable
fun DialogBodyFunction(
    dialog: BisuDiscountOnTargetPriceDialog,
) {
    DialogContentFunction(dialog, dialog.viewModel)
}
