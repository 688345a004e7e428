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

    // Last replayed element of the ring buffer
    override val value: Int
        get() = synchronized(this) {
            val ring = buffer!!
            // Reduces to head + bufferSize - 1, the newest slot; for example, head 5 and size 1
            // give 5, which masks to slot 1 in a ring of 2.
            val index = (replayIndex + (head + bufferSize - replayIndex).toInt() - 1L).toInt()
            ring[(ring.size - 1) and index] as Int
        }
}
