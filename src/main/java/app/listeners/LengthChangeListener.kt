package app.listeners

import kotlinx.coroutines.channels.ProducerScope
import pelriren.masterpass.attributes.MasterPassEditText

/**
 * Sends the field's length to the collector after every change of its text.
 */
class LengthChangeListener(
    private val collector: ProducerScope<Int>,
    private val editText: MasterPassEditText
) : MasterPassEditText.TextChangeListener {
    override fun onTextChanged() {
        collector.trySend(editText.length)
    }
}
