package cart.ui

import androidx.compose.runtime.Composer
import app.badge.ButtonSize
import app.badge.QuantityStepper
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment

class CartItemContent(
    private val fragment: BisuCartFragment,
    private val viewData: CartProductViewData
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The masked changed flags are compared to 2; only with that and a skipping composer is
        // redraw skipped.
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            QuantityStepper(
                quantity = viewData.product.getQuantity(),
                productId = viewData.product.id,
                size = ButtonSize.SMALL,
                isEnabled = viewData.product.isStockOut != true,
                canDecrement = viewData.product.loadingState.let {
                    // A null loadingState disables both directions. With quantity 3 and
                    // loadingState 5, decrement is allowed but increment is not.
                    it != null && it.value > viewData.product.getQuantity()
                },
                canIncrement = viewData.product.loadingState.let {
                    it != null && it.value < viewData.product.getQuantity()
                },
                listener = QuantityChangeListener(fragment.getViewModel()),
                composer = composer
            )
        }
    }
}
