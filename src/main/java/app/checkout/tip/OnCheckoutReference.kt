/*
 * Checkout click handler that turns loading on and then branches on the selected payment method's
 * type. Masterpass launches a purchase coroutine on the view model, and the tip is created only
 * after that coroutine succeeds. BKM creates the tip directly with no Masterpass purchase. Any
 * other type, including no selection, clears loading and throws.
 */
package app.checkout.tip

import tr.com.selrerix.app.bisu.presentation.screen.cart.tip.BisuTipsViewModel
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.BisuPostOrderActionsViewModel
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.payment.BisuCheckoutTipViewModel
import tr.com.selrerix.app.core.domain.model.PaymentMethodType

class OnCheckoutReference(private val viewModel: BisuCheckoutTipViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.loadingState.value = true
        when (viewModel.selectedPaymentMethod?.type) {
            PaymentMethodType.MASTERPASS -> {
                val orderNumber = BisuPostOrderActionsViewModel.orderNumber
                // The order number and tip come from companion state on other view models, so a
                // null default tip throws here.
                val tip = BisuTipsViewModel.defaultState.value!!
                val totalAmount = BisuPostOrderActionsViewModel.totalAmount
                val paymentMethod = viewModel.selectedPaymentMethod!!
                // PurchaseErrorCoroutine is passed to launch together with the block that runs the
                // Masterpass purchase.
                viewModel.launch(PurchaseErrorCoroutine()) {
                    PurchaseWithMasterpassCoroutine(paymentMethod, totalAmount, viewModel, orderNumber, tip).invoke(this)
                }
            }
            PaymentMethodType.BKM -> {
                val orderNumber = BisuPostOrderActionsViewModel.orderNumber
                val tip = BisuTipsViewModel.defaultState.value!!
                val paymentMethod = viewModel.selectedPaymentMethod!!
                // The purchase is null because this branch has no Masterpass token to send.
                viewModel.createOrderTip(orderNumber, tip, paymentMethod, null)
            }
            else -> {
                viewModel.loadingState.value = false
                error("Either ${PaymentMethodType.MASTERPASS} or ${PaymentMethodType.BKM} should be provided")
            }
        }
    }
}
