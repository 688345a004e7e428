package coroutines

import kotlin.coroutines.CoroutineContext

/**
 * Context element that handles exceptions thrown in a coroutine context.
 */
interface ExceptionHandler : CoroutineContext.Element {

    /**
     * A context holds at most one element per key, so at most one handler.
     */
    object ExceptionHandlerKey : CoroutineContext.Key<ExceptionHandler>

    /**
     * Handles [cause] thrown in the given [context].
     */
    fun handleException(context: CoroutineContext, cause: Throwable)
}
