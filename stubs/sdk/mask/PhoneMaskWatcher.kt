package mask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): writes the digits typed into the mobile number field into the mask's '#' places
 * (other characters of the mask are kept as they are). Text with letters or '@' (an e-mail) is left
 * as typed.
 */
class PhoneMaskWatcher(private val field: EditText, private val mask: String) : TextWatcher {
    private var editing = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (editing || s == null || s.any { it.isLetter() || it == '@' }) return
        val prefix = mask.substringBefore('#')
        var digits = s.toString().filter { it.isDigit() }
        val fixed = prefix.filter { it.isDigit() }
        if (s.startsWith(prefix)) digits = digits.removePrefix(fixed)
        if (digits.isEmpty()) return
        val out = StringBuilder()
        var i = 0
        for (c in mask) {
            if (i == digits.length) break
            if (c == '#') out.append(digits[i++]) else out.append(c)
        }
        if (out.toString() == s.toString()) return
        editing = true
        s.replace(0, s.length, out)
        editing = false
    }
}
