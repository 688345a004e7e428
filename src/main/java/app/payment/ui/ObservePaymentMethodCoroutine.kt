/*
 * Launches the view model's payment methods initialisation in its own scope and returns without
 * waiting, so the work is tied to the view model rather than the caller.
 */
package app.payment.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsViewModel
import tr.com.selrerix.app.core.domain.model.PaymentMethod

suspend fun observePaymentMethodCoroutine(viewModel: BisuPaymentMethodsViewModel,paymentMethod: PaymentMethod,) {
        viewModel.viewModelScope.launch {
        viewModel.initPaymentMethodsCoroutine()
    }
}
