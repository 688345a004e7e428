package widgets

import android.view.KeyEvent
import android.view.View
import android.widget.EditText

/**
 * Key listener of CurrencyEditText: the amount is typed and deleted at its end only, so every key
 * puts the cursor back at the end of the text before the key is handled as usual.
 */
class CurrencyKeyListener(private val editText: EditText) : View.OnKeyListener {

    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        editText.setSelection(editText.text.length)
        return false
    }
}
