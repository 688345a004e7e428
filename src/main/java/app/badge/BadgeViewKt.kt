/*
 * Draws one badge as a compact bold label, with 9sp text centred on a 16dp-high pill coloured from
 * the extended theme; callers position it by passing an aligned modifier.
 */
package app.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalExtendedColors
import tr.com.selrerix.app.bisu.domain.model.Badge

// Renders a single badge as text on a rounded, tinted background.
@Composable
fun showBadge(modifier: Modifier, badge: Badge) {
    // Modifier order sets the layout: the first 4dp padding stays outside the tinted pill as a
    // margin, and the last horizontal 4dp padding sits inside it around the text. A null badge
    // text still draws an empty pill.
    Text(
        text = badge.text ?: "",
        modifier = modifier
            .padding(4.dp)
            .height(16.dp)
            .background(LocalExtendedColors.current.backgroundVariant, RoundedCornerShape(12.dp))
            .wrapContentWidth(Alignment.CenterHorizontally)
            .padding(horizontal = 4.dp),
        color = MaterialTheme.colors.onSurface,
        fontSize = 9.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
    )
}
