/*
 * Edits a money amount in which the typed digits count as cents, with the text kept as a
 * US-formatted number without the dollar sign. Each text change goes through the watcher, which
 * strips separators, reformats with formatInput and writes the result back with the cursor at the
 * end. The value property reads that text as a Double and writes a two-decimal string, which the
 * watcher then formats again.
 */
package tr.com.selrerix.app.bisu.presentation.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import java.text.NumberFormat
import java.util.Locale
import widgets.CurrencyKeyListener

class CurrencyEditText(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatEditText(context, attrs) {

    companion object {
        /**
         * Example: "0.01" plus a typed 2 gives "0.012", stripped to "0012", read as 12, divided to
         * 0.12, and returned as "0.12".
         */
        fun formatInput(inputString: String): String {
            val cleanString = inputString.replace("[,.]".toRegex(), "")
            // Input with no number left after stripping, such as blank text, yields an empty
            // string.
            val formatted: Double = cleanString.toDoubleOrNull() ?: return ""
            var formatResult = NumberFormat.getCurrencyInstance(Locale.US).format(formatted / 100)
            formatResult = formatResult.replace("$", "")
            return formatResult
        }
    }

    init {
        val formatWatcher = CurrencyFormatWatcher(this)
        isLongClickable = false
        // Caps the text at five characters, separators included.
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(5))
        addTextChangedListener(formatWatcher)
        setOnKeyListener(CurrencyKeyListener(this))
        inputType = InputType.TYPE_CLASS_NUMBER or
                InputType.TYPE_NUMBER_FLAG_DECIMAL or
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
    }

    var value: Double
        get() {
            val inputString = text.toString()
            if (inputString.isBlank()) {
                return 0.0
            }
            val formatInput = formatInput(inputString)
            // An empty formatInput result reads as 0.0.
            return if (formatInput.isBlank()) 0.0 else formatInput.toDouble()
        }
        set(value) {
            // Example: 5.0 is written as "5.00", which the watcher turns into "500" and then back
            // into "5.00".
            setText(String.format(Locale.US, "%.2f", value))
        }

    override fun onTextContextMenuItem(id: Int) =
        super.onTextContextMenuItem(id)

    inner class CurrencyFormatWatcher(private val editText: AppCompatEditText) : TextWatcher {

        private var lastText = "0.0"
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            val inputString = s?.toString() ?: return
            // Skips text equal to the last formatted output, so the watcher does not process its
            // own result again.
            if (inputString.isBlank() || editText.text.toString() == lastText) {
                return
            }
            // The watcher detaches before setText, so the rewrite does not call onTextChanged
            // again.
            editText.removeTextChangedListener(this)

            var formatResult: String = formatInput(inputString)
            lastText = formatResult
            editText.setText(formatResult)
            editText.setSelection(formatResult.length)
            editText.addTextChangedListener(this)
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int,
        ) {
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }
}
