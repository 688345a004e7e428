package views

import android.widget.EditText

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): empties a text field. */
fun EditText.clear() {
    setText("")
}
