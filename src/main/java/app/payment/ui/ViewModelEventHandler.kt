/*
 * Consumes a handled UI event by removing every pending event that has its id.
 * MutableStateFlow.update retries when the state changes concurrently, and an id that isn't
 * pending leaves the list unchanged.
 */
package app.payment.ui

import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsViewModel

class ViewModelEventHandler(private val viewModel: BisuPaymentMethodsViewModel) :
    (PaymentUiEvent) -> Unit {
    override fun invoke(viewModelEvent: PaymentUiEvent) {
        // Drops the handled event from the pending UI events
        viewModel.uiState.update { currentState ->
            currentState.copy(
                uiEvents = currentState.uiEvents
                    .filterNot { it.id == viewModelEvent.id }
            )
        }
    }
}
