/*
 * Forwards each text change of a TextView into a producer channel. Only onTextChanged sends.
 */
package app.text

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.channels.ProducerScope

internal class TextChangeWatcher(
    private val collector: ProducerScope<CharSequence>,
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // trySend never suspends, so a change is dropped if the channel is full or closed.
        collector.trySend(s)
    }

    override fun afterTextChanged(s: Editable) {}
}
