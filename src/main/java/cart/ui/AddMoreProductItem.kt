/*
 * Draws a tappable tile for adding more products: a dashed, rounded box with a centered add icon,
 * and a small semibold caption under it. The caller sets the width through paddingDp and supplies
 * the caption and tap action, either of which may be null.
 */
package cart.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalExtendedColors
import app.ui.modifier.dashedBorder
import ixlato.mobi.waterboyandroid.R

@Composable
internal fun AddMoreProductItem(
    text: String?,
    paddingDp: Int,
    onClick: (() -> Unit)?
) = Column(
    modifier = Modifier.width(paddingDp.dp).padding(4.dp)
) {
    // The box asks for paddingDp width, but the Column's 4 dp padding on each side leaves it 8 dp
    // less; paddingDp 80 gives a 72 dp box.
    Box(
        modifier = Modifier
            .width(paddingDp.dp)
            .clipToBounds()
            .clickable(onClick = remember(onClick) { OptionalActionLambda(onClick) })
            .dashedBorder(
                strokeWidth = 1.dp,
                color = LocalExtendedColors.current.backgroundVariant,
                cornerRadius = 24.dp
            )
    ) {
        Image(
            painter = painterResource(R.drawable.icon_bisu_add_more_product),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center)
        )
    }

    // A null text shows as an empty caption.
    Text(
        text = text.orEmpty(),
        modifier = Modifier.padding(top = 8.dp),
        color = MaterialTheme.colors.onBackground,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
    )
}
