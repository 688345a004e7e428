/*
 * Holds the chosen payment method in memory only, starting as null; each selection replaces the
 * previous one and reaches selectionState collectors.
 */
package datasource

import app.cart.repository.PaymentMethodRepository
import tr.com.selrerix.app.core.domain.model.PaymentMethod
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PaymentMethodLocalDataSourceImpl : PaymentMethodRepository {

    private val paymentMethodFlow = MutableStateFlow<PaymentMethod?>(null)

    override val selectionState: StateFlow<PaymentMethod?>
        get() = paymentMethodFlow

    override fun selectPaymentMethod(paymentMethod: PaymentMethod) {
        // Selecting an equal method again emits nothing, since StateFlow skips equal values.
        paymentMethodFlow.value = paymentMethod
    }
}
