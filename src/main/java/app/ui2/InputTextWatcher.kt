/*
 * Forwards the view it was built with and the new text to a callback from onTextChanged, before
 * afterTextChanged runs. A null sequence reaches the callback as the string "null".
 */
package app.ui2

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.textfield.TextInputEditText

class InputTextWatcher(
    view: TextInputEditText,
    private val callback: (AppCompatEditText, String) -> Unit
) :
    TextWatcher {
    private val view: AppCompatEditText = view

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        callback(view, s.toString())
    }

    override fun afterTextChanged(s: Editable?) {}
}
