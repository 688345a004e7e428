/*
 * Returns the current text of the given field each time it is invoked.
 */
package app.text

import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText

class TextReader(text: TextInputEditText) : () -> CharSequence {
    private val textView: TextView = text

    override operator fun invoke() = textView.text
}
