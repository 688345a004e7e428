/*
 * Stores a new payment method for a source: CART returns the LoadState from its use case, while
 * TIP_LOCAL writes through an in-memory use case and reports success. Other sources throw
 * IllegalArgumentException.
 */
package app.payment

import app.model.LoadState
import cartpayment.UpdateCartPaymentMethodUseCase
import tippayment.UpdateInMemoryTipPaymentMethodUseCase
import tr.com.selrerix.app.bisu.domain.model.PaymentMethodSource
import tr.com.selrerix.app.core.domain.model.PaymentMethod

class UpdatePaymentMethodHandler(
    private val updateCartPaymentMethodUseCase: UpdateCartPaymentMethodUseCase,
    private val updateInMemoryTipPaymentMethodUseCase: UpdateInMemoryTipPaymentMethodUseCase
) {
    suspend fun update(
        paymentMethod: PaymentMethod,
        source: PaymentMethodSource
    ): LoadState<Unit> = when (source) {
        PaymentMethodSource.CART -> updateCartPaymentMethodUseCase(paymentMethod)
        PaymentMethodSource.TIP_LOCAL -> {
            // Any result of this call is discarded, so the success returned below does not depend
            // on it.
            updateInMemoryTipPaymentMethodUseCase(paymentMethod)
            LoadState.Success(Unit, null)
        }
        else -> throw IllegalArgumentException("The $source is not handled in $this")
    }
}
