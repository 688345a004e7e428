package app.cart.state

import androidx.compose.runtime.Composer
import tr.com.selrerix.app.bisu.presentation.screen.cart.discount_on_target_price_dialog.BisuDiscountOnTargetPriceDialog

class DialogBodyFunction(
    private val dialog: BisuDiscountOnTargetPriceDialog,
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        // Nothing changed and the composer allows skipping.
        if ((p2 and 0b1011) == 0b0010 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            val viewModelState = dialog.viewModel
            // Passes the dialog's current view model with fixed changed flags, whatever p2 was.
            dialog.DiscountContent(viewModelState, p1, 0b1001000)
        }
    }
}
