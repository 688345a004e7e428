/*
 * Adapts a send channel to a flow collector: each emitted value goes to SendChannel.send,
 * suspending as send does.
 */
package app.flow

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

internal class ChannelCollector<T>(
    private val channel: SendChannel<T>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        channel.send(value)
    }
}
