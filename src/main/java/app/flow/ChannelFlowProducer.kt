/*
 * Declares a flow that can be fused with a coroutine context, a channel capacity and an overflow
 * policy, giving a new flow. By default the context is empty and overflow suspends.
 */
package app.flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

interface ChannelFlowProducer<T> : Flow<T> {

    // A capacity of -3 asks for the optional channel
    fun fuse(
        context: CoroutineContext = EmptyCoroutineContext,
        capacity: Int = -3,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    ): Flow<T>
}
