package analytics2

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.MasterpassPurchase
import tr.com.selrerix.app.bisu.domain.model.Tip
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutViewModel
import tr.com.selrerix.app.core.domain.model.PaymentMethod

class CreateOrderTipFunction(
    private val viewModel: BisuCheckoutViewModel,
    private val note: String,
    private val tip: Tip,
    private val paymentMethod: PaymentMethod,
    private val purchase: MasterpassPurchase
) {
    internal suspend operator fun invoke(): LoadState<Any> {
        val cartState = viewModel.cartState.value
        val response =
            viewModel.sessionStore.orders
                .createTip(
                    note = note,
                    tip = tip,
                    method = paymentMethod.type!!,
                    purchase = purchase,
                    // Explicit choice wins, then the cart's setting, else off
                    remember = cartState.isRememberTip
                        ?: cartState.cart?.rememberTip ?: false,
                    createInvoice = false
                )

        // Only an error that carries an exception signals the purchase channel; an error without
        // one does not.
        if (response is LoadState.Error) {
            response.exception?.let {
                viewModel.purchaseChannel.call()
            }
        }
        // The event channel fires after every attempt, on success or failure.
        viewModel.eventChannel.call()
        return response
    }
}
