/*
 * Streams a TextView's text changes into the producer scope and removes the listener once the
 * channel closes.
 */
package app.text

import android.os.Looper
import android.widget.TextView
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<CharSequence>.textChanges(textView: TextView) {
    // If not on the main thread, check throws IllegalStateException naming the current thread.
    check(Looper.myLooper() == Looper.getMainLooper()) {
        "Expected to be called on the main thread but was " + Thread.currentThread().name
    }
    val watcher = TextChangeWatcher(this)
    textView.addTextChangedListener(watcher)
    // Suspends until the channel is closed or cancelled, then detaches the watcher.
    awaitClose(ListenerRemover(textView, watcher))
}
