/*
 * Declares a context element that accepts any value and describes itself for a given context.
 */
package coroutines

import kotlin.coroutines.CoroutineContext

interface Sink<S> : CoroutineContext.Element {

    fun accept(chain: Any?)

    fun describe(context: CoroutineContext): String
}
