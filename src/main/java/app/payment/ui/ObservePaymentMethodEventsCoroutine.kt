/*
 * Appends the event to the UI state's event list. If the state changes concurrently, update
 * retries, so no appended event is lost.
 */
package app.payment.ui

import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsViewModel

suspend fun observePaymentMethodEventsCoroutine(viewModel: BisuPaymentMethodsViewModel,event: BisuPaymentMethodUIEvent,) {
    viewModel.uiState.update { state ->
        state.copy(uiEvents = state.uiEvents + event)
    }
}
