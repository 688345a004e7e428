/*
 * Draws a single line of search title text. Font size defaults to 14sp and weight to Normal, and
 * the text is at least 70dp wide.
 */
package app.search2

import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun SearchTitle(
    modifier: Modifier = Modifier,
    title: String,
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.Normal,
) {
    // widthIn is chained after the caller's modifier, so the 70dp minimum applies on top of
    // whatever they pass.
    Text(
        modifier = modifier.widthIn(min = 70.dp),
        text = title,
        fontSize = fontSize,
        fontWeight = fontWeight
    )
}
