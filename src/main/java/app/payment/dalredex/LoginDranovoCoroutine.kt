/*
 * Runs the login use case with the given activity and current service, selects the returned card
 * on success, then stops processing and returns the raw result.
 */
package app.payment.dalredex

import android.app.Activity
import app.model.LoadState
import tr.com.selrerix.app.core.payment.dranovo.DranovoCard
import kotlinx.coroutines.coroutineScope

internal suspend fun DranovoHelper.loginDranovo(activity: Activity): LoadState<*> =
    coroutineScope {
        val dranovoCardResult =
            loginDranovoUseCase(activity, getService())
        (dranovoCardResult as? LoadState.Success<DranovoCard>)?.data?.let {
            selectCard(it)
        }

        stopProcessing()
        dranovoCardResult
    }
