/*
 * Deletes one saved Masterpass card and updates the state to match. isProcessing is raised for the
 * call, and a failure only lowers it again. A success either reloads the remaining cards or
 * empties the list, and calls collectUiEvents if the deleted card was the selected one.
 */
package app.payment.masterpass

import app.model.LoadState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tr.com.selrerix.app.core.payment.masterpass.MasterpassCard

internal suspend fun MasterpassPaymentViewModel.deleteCard(
    masterpassCard: MasterpassCard
): LoadState<*> {
    state.update { currentState ->
        currentState.copy(
            isProcessing = true
        )
    }
    val result: LoadState<*> = deleteMasterpassCardUseCase.deleteCard(
        service = getService(),
        cardNumber = masterpassCard.name
    )
    // A failed delete leaves the cards and the selected method as they are.
    if (result !is LoadState.Success<*>) {
        state.update { it.copy(isProcessing = false) }
        return result
    }
    // The count is taken before deletion. With two or more cards, getCards reloads them and lowers
    // isProcessing when it finishes; a single card is cleared locally.
    if (state.value.masterpassCards.orEmpty().size > 1) {
        // Other cards remain, so reload them
        scope.launch {
            getCards()
        }
    } else {
        state.update { currentState ->
            currentState.copy(
                masterpassCards = emptyList(),
                isProcessing = false
            )
        }
    }
    if (masterpassCard.id == state.value.selectedPaymentMethod?.cardId) {
        collectUiEvents()
    }
    return result
}
