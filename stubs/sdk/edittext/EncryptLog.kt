package edittext

import android.widget.EditText

/**
 * Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): a name
 * field's edit; a field set again with a stale text gets the edit's text (the cursor at its end).
 */
object EncryptLog {
    @JvmStatic
    fun setFieldText(field: EditText, text: String) {
        if (field.text.toString() == text) return
        field.setText(text)
        field.setSelection(text.length)
    }
}
