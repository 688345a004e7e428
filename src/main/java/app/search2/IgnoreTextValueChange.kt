/*
 * No-op TextFieldValue listener; input changes are dropped without side effects.
 */
package app.search2

import androidx.compose.ui.text.input.TextFieldValue

internal object IgnoreTextValueChange : Function1<TextFieldValue, Unit> {
    override fun invoke(p1: TextFieldValue) {
    }
}
