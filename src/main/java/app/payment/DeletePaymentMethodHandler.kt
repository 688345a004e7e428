/*
 * Deletes the payment method for a source: CART returns whatever LoadState its use case produces,
 * while TIP_LOCAL runs an in-memory deletion and reports success. Any other source throws
 * IllegalArgumentException.
 */
package app.payment

import app.model.LoadState
import cartpayment.DeleteCartPaymentMethodUseCase
import tippayment.DeleteInMemoryTipPaymentMethodUseCase
import tr.com.selrerix.app.bisu.domain.model.PaymentMethodSource

class DeletePaymentMethodHandler(
    private val deleteCartPaymentMethodUseCase: DeleteCartPaymentMethodUseCase,
    private val deleteInMemoryTipPaymentMethodUseCase: DeleteInMemoryTipPaymentMethodUseCase
) {
    suspend fun delete(
        source: PaymentMethodSource
    ): LoadState<Unit> = when (source) {
        PaymentMethodSource.CART -> deleteCartPaymentMethodUseCase()
        PaymentMethodSource.TIP_LOCAL -> {
            // Any result of this call is ignored, so the success below does not depend on it.
            deleteInMemoryTipPaymentMethodUseCase()
            LoadState.Success(Unit, null)
        }
        else -> throw IllegalArgumentException("The $source is not handled in $this")
    }
}
