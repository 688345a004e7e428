/*
 * Shows vendors as a horizontal, lazily built strip of tappable tiles, each an image above a name.
 * VendorList renders one VendorItem per list index, spaced 20 dp apart, and passes the same click
 * callback to every tile. Inside a tile, the column and its image share one interaction source, so
 * a press anywhere on the tile shows its ripple on the image.
 */
package app.vendor.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.image.ImageWithPlaceholder
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.domain.model.Vendor

@Composable
fun VendorList(
    modifier: Modifier = Modifier,
    vendors: List<Vendor>,
    onItemClicked: (String) -> Unit,
    contentPadding: PaddingValues = PaddingValues()
) {
    // Only the tiles that are on screen are composed; the caller's padding applies inside the
    // scrolling area.
    LazyRow(modifier = modifier, contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(20.dp)) {
        // Arguments are positional: the key is null, so tiles are keyed by position, and the third
        // argument is the content type.
        items(vendors.size, null, IndexedItemMapper(vendors, NullKeyProvider)) { index ->
            VendorItem(vendor = vendors[index], onItemClicked = onItemClicked)
        }
    }
}

@Composable
fun VendorItem(
    modifier: Modifier = Modifier,
    vendor: Vendor,
    onItemClicked: (String) -> Unit = IgnoreStringAction
) {
    // Remembered so the same source survives recomposition; the clickable column emits presses to
    // it, and the image's indication reads them.
    val interactionSource = remember { MutableInteractionSource() }
    Column(modifier = modifier.clickable(interactionSource = interactionSource,
        indication = null, onClick = VendorClickAction(onItemClicked, vendor)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The whole item is clickable, but the ripple is drawn on the image only
        ImageWithPlaceholder(modifier = Modifier.size(70.dp).clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colors.surface)
            .indication(interactionSource, ripple()), url = vendor.image.orEmpty(),
            placeholderRes = R.drawable.icon_placeholder)
        // A missing name shows as empty text, so the tile keeps its text row.
        Text(text = vendor.name ?: "", modifier = Modifier.padding(top = 4.dp),
            color = MaterialTheme.colors.onSurface, fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold)
    }
}
