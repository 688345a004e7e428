package cart.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.badge.ProductViewState
import app.badge.showProductCard

/**
 * Renders the product card of one item of the recommended products row, [itemWidth] dp wide.
 */
@Composable
internal fun CartItemsRenderer(
    productViewState: ProductViewState,
    itemWidth: Int,
    onSelect: ((String) -> Unit)?,
    onAddToCart: (String) -> Unit,
    onQuantityUpdate: (String, Int) -> Unit
) {
    showProductCard(
        productViewState,
        Modifier.width(itemWidth.dp).padding(4.dp),
        onSelect,
        onAddToCart,
        onQuantityUpdate
    )
}
