package app.cart.repository

import kotlinx.coroutines.flow.StateFlow
import tr.com.selrerix.app.core.domain.model.PaymentMethod

/**
 * The payment method chosen on the payment selection screen, before the cart is updated with it.
 * Implemented by datasource.PaymentMethodLocalDataSourceImpl.
 */
interface PaymentMethodRepository {

    val selectionState: StateFlow<PaymentMethod?>

    fun selectPaymentMethod(paymentMethod: PaymentMethod)
}
