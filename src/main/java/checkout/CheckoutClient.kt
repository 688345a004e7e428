package checkout

import tippayment.DeleteInMemoryTipPaymentMethodUseCase

/**
 * What a placed order leaves behind of its checkout: the payment method chosen in memory for the
 * order's tip is forgotten, so the next checkout starts without it.
 */
class CheckoutClient(
    private val deleteInMemoryTipPaymentMethodUseCase: DeleteInMemoryTipPaymentMethodUseCase
) {
    fun clearCheckout() {
        deleteInMemoryTipPaymentMethodUseCase()
    }
}
