@file:JvmName("LaunchDefault")

package presentation.base

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * BaseViewModel.launch with its default exception handler (the decompiled callers named that call
 * launch$default): on a [BaseViewModel] the block goes through [BisuCoroutineScopeHandler], which
 * shows a returned [LoadState]'s dialog, posts its error (or a thrown exception) as an error event
 * and resets the loading state. A result that is not a LoadState counts as a success without a
 * dialog. On another view model an exception the block throws ends the job and is logged.
 *
 * Java callers: `LaunchDefault.launchDefault(viewModel, block)`.
 */
fun ViewModel.launchDefault(block: suspend CoroutineScope.() -> Any?): Job =
    if (this is BaseViewModel) {
        launch {
            @Suppress("UNCHECKED_CAST")
            when (val result = block()) {
                is LoadState<*> -> result as LoadState<Any?>
                else -> LoadState.Success(result, null)
            }
        }
    } else {
        viewModelScope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e("launchDefault", "launched block failed", e)
            }
        }
    }
