/*
 * Fetches the saved Masterpass cards for getService() and writes them into the state; onSuccess
 * runs only when cards were actually stored.
 */
package app.payment.masterpass

import app.model.LoadState
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.core.payment.masterpass.MasterpassCard
import app.payment.ui.PaymentUiEvent

/**
 * Loads the saved Masterpass cards into the state, then clears the warning and progress flags.
 */
internal suspend fun MasterpassPaymentViewModel.getCards(onSuccess: (() -> Unit)? = null): LoadState<*> {
    val loadState = getMasterpassCardsUseCase.getCards(getService())
    if (loadState is LoadState.Success<*>) {
        // A Success with null data keeps the old cards and skips onSuccess.
        val cards = loadState.data as List<MasterpassCard>?
        if (cards != null) {
            state.update { it.copy(masterpassCards = cards) }
            onSuccess?.invoke()
        }
    }
    if (loadState is LoadState.Error && loadState.exception != null) {
        onNewEvent(PaymentUiEvent.ErrorDismissedEvent)
    }
    // This runs for every outcome, so a failed load also lowers both flags.
    state.value = state.value.copy(showAccountWarning = false, isProcessing = false)
    return loadState
}
