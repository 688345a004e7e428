/*
 * Removes a given watcher from its TextView when invoked, as a no-argument callback.
 */
package app.text

import android.widget.TextView

internal class ListenerRemover(
    private val textView: TextView,
    private val watcher: TextChangeWatcher,
) : () -> Unit {

    override operator fun invoke() {
        textView.removeTextChangedListener(watcher)
    }
}
