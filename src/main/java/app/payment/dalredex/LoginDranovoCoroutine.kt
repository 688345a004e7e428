/*
 * Logs in through the use case, selects any returned card, clears the processing flag and returns
 * the raw result.
 */
package app.payment.dalredex

import android.app.Activity
import app.model.LoadState
import kotlinx.coroutines.coroutineScope

internal suspend fun DranovoHelper.loginDranovo(activity: Activity): LoadState<*> =
    coroutineScope {
        val dranovoCardResult =
            loginDranovoUseCase.login(activity, getService())
        (dranovoCardResult as? LoadState.Success)?.data?.let {
            selectCard(it)
        }

        stopProcessing()
        dranovoCardResult
    }
