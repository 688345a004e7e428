/*
 * A stateless search input built on Material TextField. The caller owns the TextFieldValue and
 * receives each edit through onValueChange, so the field shows only what the caller passes back.
 */
package app.search2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.theme.LocalExtendedColors

/**
 * The single-line search field. The keyboard's search key runs onSearch; the clear icon, shown
 * while there is text, runs trailingIcon.
 */
@Composable
fun SearchField(
    modifier: Modifier = Modifier,
    text: TextFieldValue,
    hint: String = "",
    onValueChange: (TextFieldValue) -> Unit,
    onSearch: () -> Unit,
    trailingIcon: () -> Unit,
) {
    // Height is fixed at 48dp and the input is single line. The trailing icon is null while the
    // text is empty, so no clear button takes space then. ImeAction.Search gives the keyboard a
    // search key, and its action is the only place onSearch is called. The transparent indicator
    // colors remove the underline whether or not the field has focus.
    TextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth().height(48.dp),
        singleLine = true,
        placeholder = { Text(hint, color = LocalExtendedColors.current.textHint) },
        trailingIcon = if (text.text.isEmpty()) null else {
            { IconButton(onClick = trailingIcon) { SearchComposables.clearTextIcon() } }
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSearch() }),
        shape = RoundedCornerShape(12.dp),
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = LocalExtendedColors.current.backgroundVariant,
            textColor = MaterialTheme.colors.onSurface,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
        ),
    )
}
