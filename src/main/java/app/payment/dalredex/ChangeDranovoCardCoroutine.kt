/*
 * Swaps the stored Dranovo card via the change use case under the processing flag, selecting any
 * returned card and returning the raw result.
 */
package app.payment.dalredex

import android.app.Activity
import app.model.LoadState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

internal suspend fun DranovoHelper.changeDranovoCard(activity: Activity): LoadState<*> =
    coroutineScope {
        state.update {
            it.copy(
                isProcessing = true,
            )
        }
        // Needs a stored card; with none, the !! throws.
        val dranovoCard = state.value.dranovoCard!!
        val dranovoCardResult =
            changeDranovoCardUseCase.invoke(activity, getService(), dranovoCard.token)
        (dranovoCardResult as? LoadState.Success)?.data?.let {
            selectCard(it)
        }
        stopProcessing()
        dranovoCardResult
    }
