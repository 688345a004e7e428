/*
 * Renders one row of product cards per index, each card weighted equally so the cards share the
 * row width. Card clicks, add-to-cart taps and quantity changes go to the supplied callbacks.
 */
package app.search.service

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.badge.ProductViewState
import app.badge.showProductCard

/**
 * Item list of products displayed as product cards per row, filled up to [BisuSearchByServiceViewData.limit]
 * with empty placeholders. Order is taken from [rows].
 */
class ProductRowsItems(
    private val rows: List<List<ProductViewState>>,
    private val viewData: BisuSearchByServiceViewData,
    private val onProductClick: ((String) -> Unit)?,
    private val onAddToCart: (String) -> Unit,
    private val onQuantityUpdate: (String, Int) -> Unit,
) {
    @Composable
    operator fun invoke(index: Int) {
        Row(
            modifier = Modifier.padding(12.dp, 13.dp, 16.dp, 13.dp),
            horizontalArrangement = Arrangement.spacedBy(18.dp),
        ) {
            // An index outside rows throws.
            val rowItems = rows[index]
            rowItems.forEach { product ->
                showProductCard(
                    product = product,
                    modifier = Modifier.weight(1f).padding(end = 6.dp),
                    onClick = onProductClick,
                    onAddToCart = onAddToCart,
                    onQuantityUpdate = onQuantityUpdate,
                )
            }
            // Pads short rows with empty weighted boxes so each card keeps the width it has in a
            // full row. With limit 3 and two products, one box is added. A row longer than limit
            // adds none, since repeat does nothing for a negative count.
            repeat(viewData.limit - rowItems.size) {
                Box(
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}
