package app.cart.state

import tr.com.selrerix.app.bisu.presentation.screen.cart.discount_on_target_price_dialog.BisuDiscountOnTargetPriceViewModel

class UpdateQuantityFunction(
    private val receiver: BisuDiscountOnTargetPriceViewModel,
) : Function2<String, Int, Unit> {

    override fun invoke(p1: String, p2: Int) {
        // observeProductPrice takes the quantity first, so the argument order is swapped.
        receiver.observeProductPrice(p2, p1)
    }
}
