/*
 * Draws the search screen's empty result view as a full-width, content-high column centred
 * horizontally on the theme background. It holds the empty-search illustration, a title, and a
 * description, top to bottom. The illustration and title are tinted with the extended palette's
 * onSurfaceVariant, while the description uses MaterialTheme onSurface, so the title reads as the
 * muted heading and the description as body text. SearchEmptyContent just forwards its two strings
 * here, so both entry points render identically.
 */
package app.search2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalExtendedColors
import ixlato.mobi.waterboyandroid.R

@Composable
fun SearchEmptyState(
    title: String,
    description: String,
) {
    // wrapContentHeight keeps the column only as tall as its three children instead of filling the
    // screen.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Tinting through a ColorFilter recolours the drawable to match the current theme instead
        // of using its built-in colours.
        Image(
            painter = painterResource(R.drawable.icon_bisu_search_empty),
            contentDescription = null,
            modifier = Modifier,
            colorFilter = ColorFilter.tint(LocalExtendedColors.current.onSurfaceVariant)
        )

        // A 28dp top gap separates the title from the image, and 20dp side padding keeps wrapped
        // centred lines off the edges.
        Text(
            modifier = Modifier.padding(top = 28.dp, start = 20.dp, end = 20.dp),
            text = title,
            color = LocalExtendedColors.current.onSurfaceVariant,
            fontSize = 20.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )

        // The description gets a smaller 20dp top gap and 14sp text, with no explicit font weight.
        Text(
            modifier = Modifier.padding(top = 20.dp, start = 20.dp, end = 20.dp),
            text = description,
            color = MaterialTheme.colors.onSurface,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun SearchEmptyContent(
    title: String,
    description: String,
) {
    // Pure delegation with the same arguments in the same order.
    SearchEmptyState(title, description)
}
