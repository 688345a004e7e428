package tippayment

import app.cart.repository.PaymentMethodRepository
import tr.com.selrerix.app.core.domain.model.PaymentMethod

/** Keeps the payment method chosen for a tip in memory (none when null). */
class UpdateInMemoryTipPaymentMethodUseCase(
    private val paymentMethodLocalDataSource: PaymentMethodRepository
) {
    operator fun invoke(paymentMethod: PaymentMethod?) {
        if (paymentMethod == null) {
            DeleteInMemoryTipPaymentMethodUseCase(paymentMethodLocalDataSource)()
        } else {
            paymentMethodLocalDataSource.selectPaymentMethod(paymentMethod)
        }
    }
}
