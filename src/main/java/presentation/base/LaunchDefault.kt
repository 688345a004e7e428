@file:JvmName("LaunchDefault")

package presentation.base

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * Launches [block] in the view model's scope, as BaseViewModel.launch does with its default
 * exception handler (the decompiled callers named that call launch$default): an exception the
 * block throws ends the job and is logged; it does not reach the caller or crash the app. The
 * block's result is not used.
 *
 * Java callers: `LaunchDefault.launchDefault(viewModel, block)`.
 */
fun ViewModel.launchDefault(block: suspend CoroutineScope.() -> Any?): Job =
    viewModelScope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("launchDefault", "launched block failed", e)
        }
    }
