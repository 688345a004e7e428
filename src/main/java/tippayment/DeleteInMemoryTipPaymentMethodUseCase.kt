package tippayment

import app.cart.repository.PaymentMethodRepository
import kotlinx.coroutines.flow.MutableStateFlow
import tr.com.selrerix.app.core.domain.model.PaymentMethod

/** Forgets the payment method chosen for a tip. */
class DeleteInMemoryTipPaymentMethodUseCase(
    private val paymentMethodLocalDataSource: PaymentMethodRepository
) {
    operator fun invoke() {
        // The in-memory source keeps the selection in a MutableStateFlow; it has no clear call.
        (paymentMethodLocalDataSource.selectionState as? MutableStateFlow<PaymentMethod?>)?.value = null
    }
}
