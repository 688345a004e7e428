package payment.galrator

import app.model.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import presentation.base.BisuCoroutineScopeHandler

/**
 * Launches [block] in this scope through the helper's [handler], as GalratorHelper writes it
 * (`scope.launch(uiEvents) { ... }`); [handleException] returns true for errors it has handled.
 */
fun CoroutineScope.launch(
    handler: BisuCoroutineScopeHandler,
    handleException: suspend (Exception) -> Boolean = { false },
    block: suspend CoroutineScope.() -> LoadState<Any?>
): Job = handler.launch(coroutineScope = this, exceptionHandler = handleException, block = block)
