/*
 * Returns a coroutine body that suspends for delay milliseconds, then runs block.
 */
package app.util3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

fun safeDelay(
  delay: Long,
  block: suspend () -> Unit
): suspend CoroutineScope.() -> Unit = {
    delay(delay)
    block()
}
