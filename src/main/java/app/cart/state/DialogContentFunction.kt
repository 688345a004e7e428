/*
 * Composable that renders the discount content by passing the dialog and the supplied view model
 * to the dialog's DiscountContent.
 */
package app.cart.state

import androidx.compose.runtime.Composable
import tr.com.selrerix.app.bisu.presentation.screen.cart.discount_on_target_price_dialog.BisuDiscountOnTargetPriceDialog
import tr.com.selrerix.app.bisu.presentation.screen.cart.discount_on_target_price_dialog.BisuDiscountOnTargetPriceViewModel

@Composable
fun DialogContentFunction(
    dialog: BisuDiscountOnTargetPriceDialog,
    viewModel: BisuDiscountOnTargetPriceViewModel,
) {
    BisuDiscountOnTargetPriceDialog.DiscountContent(dialog, viewModel)
}
