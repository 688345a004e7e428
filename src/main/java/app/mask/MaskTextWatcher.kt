/*
 * Formats text typed into a field against a Mask, following the mask's style and placeholder
 * character. In onTextChanged it walks the mask and the typed text together and builds the masked
 * text, the raw typed characters, a cursor position and a done flag, then stores them in
 * pendingResult. afterTextChanged then writes that masked text back into the Editable and moves
 * the cursor. The updating flag keeps the edit it makes from running the watcher again.
 */
package app.mask

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import app.util.CommonUtils.Companion.nextCharOrNull
import app.wrapper.ValueHolder
import kotlin.math.max
import kotlin.math.min

class MaskTextWatcher(mask: Mask) : TextWatcher {

    private val formatter = ValueHolder(mask)

    /**
     * Filled by onTextChanged and read by the next afterTextChanged, so the two callbacks must run
     * in that order.
     */
    private var pendingResult: MaskResult? = null
    /**
     * True only while afterTextChanged rewrites the text, so the change events that rewrite fires
     * return at once.
     */
    private var updating = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (updating || s.isNullOrEmpty()) return

        // True when characters were removed and none inserted, which is how a deletion is told
        // apart from typing.
        val complete = before > 0 && count == 0

        // Go through all characters of the mask and process against
        // corresponding character in text
        val value = (formatter.value as Mask).value
        val style = (formatter.value as Mask).style
        val character = (formatter.value as Mask).character

        val iterator = s.iterator()

        var masked = StringBuilder()
        var unMasked = StringBuilder()

        var char = iterator.nextCharOrNull()

        for (maskChar in value) {
            // The else branch runs only when the typed character equals a literal mask character,
            // so a typed separator is used up rather than repeated.
            if (char == null || maskChar != char || maskChar == character) {
                if (maskChar == character) {
                    // get next character
                    char = if (char != null) {
                        var nextChar: Char = char
                        // Skips typed symbols until a letter or digit turns up, so only those fill
                        // placeholders; if none is left, char becomes null.
                        while (iterator.hasNext() && !nextChar.isLetterOrDigit()) {
                            nextChar = iterator.nextChar()
                        }
                        if (nextChar.isLetterOrDigit()) nextChar else null
                    } else null
                    if (char == null) {
                        // Trace with mask "(___)", placeholder '_' and NORMAL style on input "12":
                        // '(' is added, then '1' and '2', and the third '_' finds no input and
                        // stops, giving "(12" and raw "12".
                        if (style == MaskStyle.NORMAL) {
                            break
                        } else {
                            masked.append(maskChar)
                        }
                    } else {
                        masked.append(char)
                        unMasked.append(char)
                        char = iterator.nextCharOrNull()
                    }
                } else {
                    // During a deletion in NORMAL style, output stops at the first literal left
                    // after the input runs out, so a trailing separator is not added back.
                    if (char == null && style == MaskStyle.NORMAL && complete) {
                        break
                    } else {
                        masked.append(maskChar)
                    }
                }
            } else {
                masked.append(maskChar)
                char = iterator.nextCharOrNull()
            }
        }

        var maskedString = masked.toString()
        var innerString = unMasked.toString()

        (formatter.value as Mask).run {
            // A result equal to the bare mask means nothing was typed, so outside PERSISTENT style
            // the field is cleared.
            if (style != MaskStyle.PERSISTENT && value.equals(
                    masked.toString(),
                    false
                )
            ) {
                masked.clear()
                maskedString = ""
                unMasked.clear()
                innerString = ""
            }
        }

        val selection = (formatter.value as Mask).run {
            if (maskedString.isEmpty()) {
                0
            } else {
                val sel = Selection.getSelectionStart(s)
                if (complete) {
                    if (style == MaskStyle.PERSISTENT) {
                        // After a deletion in PERSISTENT style the cursor is kept no earlier than
                        // the first placeholder.
                        val next = value.indexOf(character)
                        if (sel < next) next else sel
                    } else {
                        sel
                    }
                } else {
                    val addedLines = maskedString.length
                    // For typing, the cursor moves to the next placeholder at or after it, or one
                    // past that when the character there differs.
                    val idx = value.indexOf(character, sel)
                    val cur = if (sel in 0..s.lastIndex) s[sel] else null
                    val maskCur =
                        if (idx in 0..maskedString.lastIndex) maskedString[idx] else null
                    val next = when {
                        cur == maskCur || maskCur == character -> idx
                        else -> idx + 1
                    }
                    // Keeps the cursor between its old spot and the end of the masked text.
                    next.coerceIn(
                        min(sel, addedLines),
                        max(sel, addedLines)
                    )
                }
            }
        }

        // Done only when the mask is filled to full length and no placeholder is left.
        val done = (formatter.value as Mask).run { maskedString.length == value.length && !maskedString.contains(character) }

        pendingResult = MaskResult(selection, maskedString, innerString, done)
    }

    override fun afterTextChanged(s: Editable?) {
        if (updating || s.isNullOrEmpty()) return
        updating = true

        pendingResult?.let { result ->
            val filters = s.filters
            // Input filters are removed while the text is replaced, so they cannot reject or trim
            // the masked text, and are restored afterwards.
            s.filters = arrayOf()
            s.replace(0, s.length, result.masked)
            Selection.setSelection(s, result.selection)
            s.filters = filters
        }

        updating = false
    }
}
