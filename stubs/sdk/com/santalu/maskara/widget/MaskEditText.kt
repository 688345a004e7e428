package com.santalu.maskara.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import app.mask.Mask
import app.mask.MaskResult
import app.mask.MaskStyle
import com.google.android.material.textfield.TextInputEditText
import ixlato.mobi.waterboyandroid.R

/**
 * Stand-in for maskara's MaskEditText (com.santalu.maskara, not served by the registry). It takes the
 * library's attributes (app:mask, app:maskCharacter, app:maskStyle), formats the input into the mask
 * as it is typed, and gives the text without the mask's literals as [unMasked]. With no mask it is a
 * plain text field, and [unMasked] is its text.
 */
open class MaskEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle,
) : TextInputEditText(context, attrs, defStyleAttr) {

    private var result: MaskResult? = null
    private var formatting = false

    var mask: String = ""
        set(value) {
            field = value
            format()
        }

    var maskCharacter: String = "_"
        set(value) {
            field = value
            format()
        }

    var maskStyle: MaskStyle = MaskStyle.NORMAL
        set(value) {
            field = value
            format()
        }

    /** The text as shown, with the mask's literals. */
    val masked: String get() = text?.toString().orEmpty()

    /** The characters typed into the mask's placeholders (the whole text when there is no mask). */
    val unMasked: String get() = if (mask.isEmpty()) masked else result?.unMasked.orEmpty()

    /** True once every placeholder of the mask is filled. */
    val isDone: Boolean get() = result?.isDone ?: false

    init {
        val values = context.obtainStyledAttributes(attrs, R.styleable.MaskEditText)
        values.getString(R.styleable.MaskEditText_maskCharacter)?.takeIf { it.isNotEmpty() }?.let { maskCharacter = it }
        maskStyle = MaskStyle.values()[values.getInt(R.styleable.MaskEditText_maskStyle, 0)]
        values.getString(R.styleable.MaskEditText_mask)?.let { mask = it }
        values.recycle()
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (!formatting) format()
            }
        })
    }

    private fun format() {
        val editable = text ?: return
        if (mask.isEmpty() || maskCharacter.isEmpty()) {
            result = null
            return
        }
        val applied = apply(Mask(mask, maskCharacter[0], maskStyle), editable)
        result = applied
        if (applied.masked != editable.toString()) {
            formatting = true
            editable.replace(0, editable.length, applied.masked)
            setSelection(applied.selection.coerceIn(0, editable.length))
            formatting = false
        }
    }

    /**
     * Each placeholder takes the next letter or digit of the input; a literal is written and
     * consumes the input character equal to it. In NORMAL style the output stops where the input
     * runs out; the other styles write the rest of the mask.
     */
    private fun apply(mask: Mask, input: CharSequence): MaskResult {
        val masked = StringBuilder()
        val unMasked = StringBuilder()
        var index = 0
        for (maskChar in mask.value) {
            if (maskChar == mask.character) {
                while (index < input.length && !input[index].isLetterOrDigit()) index++
                if (index < input.length) {
                    masked.append(input[index])
                    unMasked.append(input[index])
                    index++
                } else if (mask.style == MaskStyle.NORMAL) {
                    break
                } else {
                    masked.append(maskChar)
                }
            } else {
                if (index >= input.length && mask.style == MaskStyle.NORMAL) break
                masked.append(maskChar)
                if (index < input.length && input[index] == maskChar) index++
            }
        }
        val done = masked.length == mask.value.length && !masked.contains(mask.character)
        val selection = masked.indexOf(mask.character).takeIf { it >= 0 } ?: masked.length
        return MaskResult(selection, masked.toString(), unMasked.toString(), done)
    }
}
