/*
 * Picks the payment-method flow for a source: CART and TIP_LOCAL each map to their own use case.
 * Any other source throws IllegalArgumentException, so callers must pass one of those two.
 */
package app.payment

import cartpayment.GetCartPaymentMethodFlowUseCase
import tippayment.GetInMemoryTipPaymentMethodFlowUseCase
import tr.com.selrerix.app.bisu.domain.model.PaymentMethodSource

class GetPaymentMethodFlowHandler(
    private val getCartPaymentMethodFlowUseCase: GetCartPaymentMethodFlowUseCase,
    private val getInMemoryTipPaymentMethodFlowUseCase: GetInMemoryTipPaymentMethodFlowUseCase
) {
    /**
     * The return type is inferred from both branches, so it is their common supertype.
     */
    fun getPaymentMethodFlow(
        source: PaymentMethodSource
    ) = when (source) {
        PaymentMethodSource.CART -> getCartPaymentMethodFlowUseCase()
        PaymentMethodSource.TIP_LOCAL -> getInMemoryTipPaymentMethodFlowUseCase()
        else -> throw IllegalArgumentException("The $source is not handled in $this")
    }
}
