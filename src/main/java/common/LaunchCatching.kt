package common

import app.model.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import presentation.base.BisuCoroutineScopeHandler

/**
 * Runs [block] in [scope] through this handler: an exception goes to [onError] and, as the
 * handler's own calls do, its error or dialog is shown; a LoadState that [block] returns is handled
 * as the handler handles its calls' results.
 */
fun BisuCoroutineScopeHandler.launchCatching(
    scope: CoroutineScope,
    onError: ((Exception) -> Unit)? = null,
    block: suspend CoroutineScope.() -> Any?,
): Job = launch(scope, onError) {
    when (val result = block()) {
        is LoadState<*> -> result
        else -> LoadState.Success(result, null)
    }
}
