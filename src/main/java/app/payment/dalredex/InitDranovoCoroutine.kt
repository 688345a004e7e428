/*
 * Runs the init use case with the current service, flagging state as processing meanwhile, and
 * stores the card only when the result is a Success with non-null data.
 */
package app.payment.dalredex

import app.model.LoadState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.core.payment.dranovo.DranovoCard

internal suspend fun DranovoHelper.initDranovo(): LoadState<*> = coroutineScope {
    state.update {
        it.copy(
            isProcessing = true,
        )
    }
    val dranovoCardResult = try {
        initDranovoUseCase.initDranovo(getService())
    } catch (e: Throwable) {
        // Clear the flag before rethrowing, so a thrown failure does not leave processing stuck
        // on.
        stopProcessing()
        throw e
    }
    (dranovoCardResult as? LoadState.Success<DranovoCard?>)?.data?.let { card ->
        state.update {
            it.copy(
                dranovoCard = card
            )
        }
    }
    stopProcessing()
    dranovoCardResult
}
