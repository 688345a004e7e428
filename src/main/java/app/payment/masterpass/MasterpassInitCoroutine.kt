/*
 * Initializes Masterpass for the current service and maps the outcome onto view state. It first
 * clears cards and marks processing, then either launches a card fetch for a linked account with
 * cards, raises an account warning for an unlinked one, or just ends processing. An error carrying
 * an exception ends processing and emits ErrorDismissedEvent.
 */
package app.payment.masterpass

import app.model.LoadState
import app.payment.ui.PaymentUiEvent
import kotlinx.coroutines.flow.update

internal suspend fun MasterpassPaymentViewModel.initMasterpassCoroutine() {
    // Cards are reset and processing set before the suspend call, so state shows a pending load.
    state.update {
        it.copy(
            masterpassCards = null,
            isProcessing = true,
        )
    }

    when (val result = initMasterpassUseCase.initMasterpass(getService())) {
        is LoadState.Success -> {
            result.data?.let { accountStatus ->
                when {
                    accountStatus.accountExists && accountStatus.hasCardsInAccount -> {
                        if (accountStatus.isAccountLinked) {
                            // isProcessing is not reset on this path.
                            uiEvents.launch(coroutineScope = scope) {
                                getCards()
                            }
                        } else {
                            state.value = state.value.copy(
                                showAccountWarning = true,
                                isProcessing = false,
                            )
                        }
                    }

                    else -> {
                        state.value = state.value.copy(
                            isProcessing = false,
                        )
                    }
                }
            }
        }

        is LoadState.Error -> {
            // With a null exception, nothing changes and isProcessing stays true.
            result.exception?.let {
                state.value = state.value.copy(
                    isProcessing = false,
                )
                onNewEvent(PaymentUiEvent.ErrorDismissedEvent)
            }
        }

        else -> {
            /* no-op */
        }
    }
}
