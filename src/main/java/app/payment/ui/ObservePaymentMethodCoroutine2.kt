/*
 * Records the payment method the user picked as selectedPaymentMethod in the screen's UI state,
 * leaving every other field of that state as it was.
 */
package app.payment.ui

import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsViewModel
import tr.com.selrerix.app.core.domain.model.PaymentMethod
import kotlinx.coroutines.flow.update

internal suspend fun ObservePaymentMethodCoroutine2(
    viewModel: BisuPaymentMethodsViewModel,
    paymentMethod: PaymentMethod,
) {
    viewModel.uiState.update {
        it.copy(selectedPaymentMethod = paymentMethod)
    }
}
