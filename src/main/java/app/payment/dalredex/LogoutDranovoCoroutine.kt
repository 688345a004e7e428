/*
 * Logs out the stored card by its token; a Success with non-null data clears the card and, if
 * DRANOVO is selected, re-collects UI events.
 */
package app.payment.dalredex

import app.model.LoadState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.core.domain.model.PaymentMethodType

internal suspend fun DranovoHelper.logoutDranovo(): LoadState<*> = coroutineScope {
    // Precondition: a card must be stored, otherwise the !! throws before the use case runs.
    val dranovoCard = state.value.dranovoCard!!
    val logoutResult = logoutDranovoUseCase(dranovoCard.token, getService())
    (logoutResult as? LoadState.Success<*>)?.data?.let {
        state.update {
            it.copy(
                dranovoCard = null
            )
        }

        // Checked after clearing the card, and only when DRANOVO is the selected method.
        if (state.value.selectedPaymentMethod?.type == PaymentMethodType.DRANOVO) {
            collectUiEvents()
        }
    }
    logoutResult
}
