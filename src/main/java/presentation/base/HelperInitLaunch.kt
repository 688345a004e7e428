package presentation.base

import app.model.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Runs a payment helper's [init] in its [scope] through its [errorHandler], as
 * app.payment.ui.InitPaymentMethodsCoroutine calls it; [exceptionHandler] returns true for errors it
 * has handled. An init that returns no LoadState (it launched its own job) counts as a success.
 */
@Suppress("UNCHECKED_CAST")
fun launch(
    scope: CoroutineScope,
    errorHandler: BisuCoroutineScopeHandler,
    exceptionHandler: (Exception) -> Boolean = { false },
    init: suspend CoroutineScope.() -> Any?
): Job = errorHandler.launch(coroutineScope = scope, exceptionHandler = { exceptionHandler(it) }) {
    init() as? LoadState<Any?> ?: LoadState.Success(null, null)
}
