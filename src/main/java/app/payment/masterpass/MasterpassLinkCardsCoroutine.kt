/*
 * Links Masterpass cards for the current service. A Success result launches a card reload on the
 * event scope, VerifyUser is forwarded as a VerifyMasterpassUser event, and any other result
 * throws IllegalStateException. Load errors and null data change nothing.
 */
package app.payment.masterpass

import app.model.LoadState
import app.payment.ui.PaymentUiEvent
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult

internal suspend fun MasterpassPaymentViewModel.linkMasterpassCardsCoroutine() {
    when (val result = linkMasterpassCardsUseCase.linkMasterpassCards(getService())) {
        is LoadState.Success -> {
            result.data?.let { masterpassResult ->
                when (masterpassResult) {
                    is MasterpassResult.Success -> {
                        uiEvents.launch(coroutineScope = scope) {
                            getCards()
                        }
                    }

                    is MasterpassResult.VerifyUser -> {
                        // The whole result object travels inside the event.
                        onNewEvent(PaymentUiEvent.VerifyMasterpassUser(masterpassResult))
                    }

                    else -> throw IllegalStateException()
                }
            }
        }

        is LoadState.Error -> {}
        else -> {}
    }
}
