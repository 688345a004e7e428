/*
 * Lays out product cards in one horizontal lazy row, each drawn by CartItemsRenderer at a shared
 * width, followed by an optional add-more tile.
 */
package cart.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.badge.ProductViewState

/**
 * Callbacks are passed unchanged to each item, and onSelect and onAddMoreClick may be null.
 */
@Composable
fun ProductRow(
    modifier: Modifier = Modifier,
    productViewStateList: List<ProductViewState>,
    onAddToCart: (String) -> Unit,
    showAddMore: Boolean = false,
    addMoreText: String? = null,
    onAddMoreClick: (() -> Unit)? = null,
    onQuantityUpdate: (String, Int) -> Unit,
    onSelect: ((String) -> Unit)? = null
) {
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // Integer division in dp leaves room for about three items; for example, a 360 dp screen gives
    // (360 - 74) / 3 = 95.
    val itemWidth = (screenWidth - 37 - 37) / 3

    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(16.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        // Items are keyed by product id, so each product may appear only once in the list;
        // duplicate keys make LazyRow throw.
        items(
            items = productViewStateList,
            key = { productViewState -> GetCampaignIdSelector(productViewState) }
        ) { productViewState ->
            CartItemsRenderer(
                productViewState = productViewState,
                itemWidth = itemWidth,
                onSelect = onSelect,
                onAddToCart = onAddToCart,
                onQuantityUpdate = onQuantityUpdate
            )
        }
        // The add-more tile is appended after all products, has no key, and receives the item
        // width as its padding.
        if (showAddMore) {
            item {
                AddMoreProductItem(
                    text = addMoreText,
                    paddingDp = itemWidth,
                    onClick = onAddMoreClick
                )
            }
        }
    }
}
