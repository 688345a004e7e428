package cart.ui

import androidx.compose.runtime.Composable
import app.badge.ButtonSize
import app.badge.QuantityStepper
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment

/**
 * The quantity stepper of one cart product row.
 */
@Composable
fun CartItemContent(
    fragment: BisuCartFragment,
    viewData: BisuCartProductViewData
) {
    QuantityStepper(
        quantity = viewData.product.getQuantity(),
        productId = viewData.product.id,
        size = ButtonSize.SMALL,
        enabled = viewData.product.isStockOut != true,
        canDecrease = viewData.product.loadingState.let {
            // A null loadingState marks neither direction busy. With quantity 3 and
            // loadingState 5, an increase is pending, so the increase side is busy.
            it != null && it.value < viewData.product.getQuantity()
        },
        canIncrease = viewData.product.loadingState.let {
            it != null && it.value > viewData.product.getQuantity()
        },
        onQuantityUpdate = QuantityUpdateRef(fragment.viewModel)
    )
}
