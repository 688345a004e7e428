@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharedFlowImpl
import kotlinx.coroutines.flow.StateFlow

/**
 * Replay-one flow whose value is the newest buffered element; construction emits the initial
 * value.
 */
internal class LatestValueFlow(initialValue: Int) : SharedFlowImpl<Int>(
    replay = 1,
    bufferCapacity = Int.MAX_VALUE,
    onBufferOverflow = BufferOverflow.DROP_OLDEST,
), StateFlow<Int> {
    init {
        tryEmit(initialValue)
    }

    // Last replayed element of the ring buffer, which is the newest buffered one
    override val value: Int
        get() = replayCache.last()
}
