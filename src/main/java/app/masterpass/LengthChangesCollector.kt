/*
 * Feeds a producer scope the field's text length. The current length is sent first, then a
 * listener reports changes until the channel closes.
 */
package app.masterpass

import app.listeners.LengthChangeListener
import app.threading.mainThread
import pelriren.masterpass.attributes.MasterPassEditText
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class LengthChangesCollector(
    private val editText: MasterPassEditText
) {
    suspend fun collect(collector: ProducerScope<Int>) {
        check(mainThread == Thread.currentThread()) { "This should ONLY be called on the main thread! Current: ${Thread.currentThread()}" }
        collector.trySend(editText.length)
        editText.setTextChangeListener(LengthChangeListener(collector, editText))
        // Suspends until close or cancellation, then detaches the listener.
        collector.awaitClose {
            editText.setTextChangeListener(null)
        }
    }
}
