package cardinput

import android.text.Editable
import android.text.TextWatcher

/**
 * Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): keeps a
 * card number field as at most 16 digits in groups of four ("4111 1111 1111 1111", 19 characters), and tells
 * [listener] when the first digit is typed and when the sixteenth is.
 */
class CardTextWatcher(private val listener: AddCardListener) : TextWatcher {
    private var formatting = false
    private var digitsBefore = 0

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (!formatting) digitsBefore = s?.count { it.isDigit() } ?: 0
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val digits = s.filter { it.isDigit() }.take(DIGITS).toString()
        val grouped = digits.chunked(4).joinToString(" ")
        if (grouped != s.toString()) {
            formatting = true
            s.replace(0, s.length, grouped)
            formatting = false
        }
        if (digitsBefore == 0 && digits.isNotEmpty()) listener.onInputStarted()
        if (digitsBefore < DIGITS && digits.length == DIGITS) listener.onInputCompleted()
    }

    private companion object {
        const val DIGITS = 16
    }
}
