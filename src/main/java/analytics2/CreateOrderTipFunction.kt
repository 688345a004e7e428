package analytics2

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.MasterpassPurchase
import tr.com.selrerix.app.bisu.domain.model.Tip
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutViewModel
import tr.com.selrerix.app.core.domain.model.PaymentMethod

class CreateOrderTipFunction(
    private val viewModel: BisuCheckoutViewModel,
    private val orderNumber: String,
    private val tip: Tip,
    private val paymentMethod: PaymentMethod,
    private val purchase: MasterpassPurchase?
) {
    internal suspend operator fun invoke(): LoadState<Any> {
        val cartState = viewModel.cartState.value
        val response =
            viewModel.ordersDataSource
                .createTip(
                    orderNumber,
                    tip,
                    paymentMethod.type!!,
                    purchase,
                    // Explicit choice wins, then the cart's setting, else off
                    cartState.rememberTip
                        ?: cartState.cart?.rememberTip ?: false,
                    // paid with the order, not afterwards
                    false
                )

        // Only an error that carries an exception signals the tip failure; an error without one
        // does not.
        if (response is LoadState.Error) {
            response.exception.let {
                viewModel.showTipFailedBannerEvent.call()
            }
        }
        // The result screen opens after every attempt, on success or failure.
        viewModel.navigateToOrderResult()
        return response
    }
}
