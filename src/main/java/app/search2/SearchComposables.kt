/*
 * Holds shared composable lambdas for the search screen. One draws the clear-text drawable at a
 * fixed 12dp with no content description. The other composes SearchField with an empty
 * TextFieldValue and this package's do-nothing objects for every callback, so it renders inert.
 */
package app.search2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import ixlato.mobi.waterboyandroid.R

object SearchComposables {
    val clearTextIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.icon_bisu_search_clear_text),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            alignment = Alignment.Center,
        )
    }

    /**
     * Typing, submitting and the trailing icon all go to the no-op singletons, so nothing on this
     * field reacts to the user.
     */
    internal val emptySearchField: @Composable () -> Unit = {
        SearchField(
            Modifier,
            text = TextFieldValue(),
            onValueChange = IgnoreTextValueChange,
            onSearch = NoOpAction,
            trailingIcon = NoOpCallback,
        )
    }
}
