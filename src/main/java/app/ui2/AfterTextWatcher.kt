/*
 * Hands the text, as a String, to a callback after each change; the before and during hooks do
 * nothing.
 */
package app.ui2

import android.text.Editable
import android.text.TextWatcher

class AfterTextWatcher(private val callback: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        callback(s.toString())
    }
}
