package app.cart.state

import androidx.compose.runtime.Composer
import tr.com.selrerix.app.bisu.presentation.screen.cart.discount_on_target_price_dialog.BisuDiscountOnTargetPriceDialog
import tr.com.selrerix.app.bisu.presentation.screen.cart.discount_on_target_price_dialog.BisuDiscountOnTargetPriceViewModel

class DialogContentFunction(
    private val dialog: BisuDiscountOnTargetPriceDialog,
    private val viewModel: BisuDiscountOnTargetPriceViewModel,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The incoming flags in p2 are ignored; the flags captured at construction are passed on
     * instead, with bit 0 added.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // Re-invokes the content with the force-recompose bit set.
        dialog.DiscountContent(viewModel, p1, changedFlags or 0b0001)
    }
}
