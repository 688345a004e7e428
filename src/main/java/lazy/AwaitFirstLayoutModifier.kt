/*
 * Lets coroutines suspend until the modified node is first globally positioned. After that first
 * callback, isPlaced stays true, so waiters return at once and later callbacks do nothing.
 */
package lazy

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.OnGloballyPositionedModifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AwaitFirstLayoutModifier : OnGloballyPositionedModifier {
    private var isPlaced = false
    private var layoutContinuation: Continuation<Unit>? = null

    suspend fun waitForFirstLayout() {
        if (isPlaced) {
            return
        }
        // An earlier waiter is released once this one is resumed.
        val previousContinuation = layoutContinuation
        // Only one continuation is held; a newer waiter overwrites it.
        suspendCoroutine<Unit> { cont ->
            layoutContinuation = cont
        }
        previousContinuation?.resume(Unit)
    }

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        if (!isPlaced) {
            isPlaced = true
            // Resumes just the latest waiter, whose return then releases the one before it.
            layoutContinuation?.resume(Unit)
            layoutContinuation = null
        }
    }
}
