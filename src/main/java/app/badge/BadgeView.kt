/*
 * Draws a small coloured tag for a badge, with its look chosen by the badge type. BadgeContent
 * picks the surface colour and sends discount badges to BadgeText and promotion badges to
 * BadgeIcon. BadgeText hands its text to TextWithArrow, which stacks a bold caption above an
 * arrow. BadgeIcon loads the badge's icon from its url and tints it, or shows the text when there
 * is no icon.
 */
package app.badge

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalExtendedColors
import app.ui.image.ImageWithPlaceholder
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.domain.model.Badge

@Composable
internal fun BadgeContent(
    modifier: Modifier,
    badge: Badge
) {
    // Background colour and content both depend on the badge type; unknown types show an empty surface
    val containerColor = when (badge.type) {
        // The colour comes from LocalExtendedColors as read at this point in composition, so it
        // follows whatever extended colour set the surrounding theme provides.
        Badge.Type.DISCOUNT -> LocalExtendedColors.current.badge.discount
        Badge.Type.PROMOTION -> LocalExtendedColors.current.badge.promotion
        else -> MaterialTheme.colors.surface
    }
    // The size is fixed at 24 by 30 dp, so any caption or icon must fit inside it. Only the
    // top-start and bottom-end corners are rounded, at 12 dp each.
    Surface(
        modifier = modifier
            .width(24.dp)
            .height(30.dp),
        shape = RoundedCornerShape(topStart = 12.dp, bottomEnd = 12.dp),
        color = containerColor
    ) {
        // Centres the single child that the type selects inside the fixed surface.
        Box(
            contentAlignment = Alignment.Center
        ) {
            when (badge.type) {
                Badge.Type.DISCOUNT -> BadgeText(badge)
                Badge.Type.PROMOTION -> BadgeIcon(badge)
                else -> Unit
            }
        }
    }
}

@Composable
fun TextWithArrow(
    modifier: Modifier,
    text: String
) {
    // Centring horizontally places the arrow directly under the caption, whatever the caption's
    // width.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Bold 10 sp text with 1 dp side padding has to fit the 24 dp badge width, so only very
        // short captions will fit.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 1.dp),
            color = MaterialTheme.colors.onSurface,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        // A null contentDescription leaves the arrow out of accessibility. The tint matches the
        // caption colour.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow),
            contentDescription = null,
            tint = MaterialTheme.colors.onSurface
        )
    }
}

@Composable
fun BadgeText(badge: Badge) {
    // A null or blank text draws nothing, leaving the discount badge as an empty coloured surface;
    // past this check the text is non-null.
    if (badge.text.isNullOrBlank()) return
    TextWithArrow(
        text = badge.text!!,
        modifier = Modifier
    )
}

@Composable
fun BadgeIcon(badge: Badge) {
    val icon = badge.icon
    // A promotion badge without an icon shows its text instead, in a smaller size.
    if (icon == null) {
        // When both icon and text are null, orEmpty makes this an empty Text.
        Text(
            text = badge.text.orEmpty(),
            modifier = Modifier.padding(horizontal = 2.dp),
            color = MaterialTheme.colors.onSurface,
            fontSize = 9.sp,
            fontWeight = FontWeight.Medium
        )
    } else {
        // The colour is read here because ImageWithPlaceholder needs a plain value for the filter,
        // not a composable call.
        val badgeColor = MaterialTheme.colors.onSurface
        // SrcIn keeps the image's alpha but paints every visible pixel in onSurface, so even a
        // multicolour icon shows as one flat colour. Crop fills the 16 dp square and trims any
        // overflow.
        ImageWithPlaceholder(
            modifier = Modifier.size(size = 16.dp),
            url = icon,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter.tint(
                color = badgeColor,
                blendMode = BlendMode.SrcIn
            )
        )
    }
}
