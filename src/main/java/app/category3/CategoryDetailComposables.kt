/*
 * Draws one vendor category as a header line of name and description above a grid of product
 * cards. Products are wrapped in ProductViewState and split into rows of state.viewType cards.
 * Each card is drawn by showProductCard, and the three callbacks are passed straight through, so
 * the caller handles clicks, cart adds and quantity changes.
 */
package app.category3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.badge.ProductViewState
import app.badge.showProductCard
import vendordetail.BisuVendorCategoryItemViewData

/**
 * onProductClick may be null; it reaches every card unchanged, so showProductCard decides what a
 * null click does.
 */
@Composable
fun CategoryDetailContent(
    modifier: Modifier = Modifier,
    state: BisuVendorCategoryItemViewData,
    onAddToCart: (productId: String) -> Unit,
    onQuantityUpdate: (productId: String, quantity: Int) -> Unit,
    onProductClick: ((String) -> Unit)? = null
) {
    Column(
        modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(MaterialTheme.colors.surface)
            .padding(start = 14.dp, top = 16.dp)
    ) {
        // A null name or description is shown as an empty line rather than skipping that Text.
        val categoryName = state.vendorCategory.name ?: ""
        val description = state.vendorCategory.description ?: ""
        Text(
            categoryName,
            modifier = Modifier.fillMaxWidth(),
            fontSize = 14.sp,
            fontWeight = FontWeight.ExtraBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Text(
            description,
            modifier = Modifier.fillMaxWidth(),
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // viewType is the column count and must be positive, because chunked throws for zero or
        // less. With 5 products and viewType 2, the rows hold 2, 2 and 1 products; null products
        // give no rows.
        val productRows = state.vendorCategory.products?.map {
            ProductViewState(product = it)
        }?.chunked(state.viewType) ?: emptyList()
        productRows.forEach { productViewStates ->
            Row(
                modifier = Modifier.padding(start = 12.dp, top = 13.dp, end = 16.dp, bottom = 13.dp),
                horizontalArrangement = Arrangement.spacedBy(18.dp)
            ) {
                // Each card has weight 1f, so the row's width is split evenly across viewType
                // slots.
                productViewStates.forEach { productViewState ->
                    showProductCard(
                        product = productViewState,
                        modifier = Modifier.weight(1f).padding(end = 6.dp),
                        onClick = onProductClick,
                        onAddToCart = onAddToCart,
                        onQuantityUpdate = onQuantityUpdate
                    )
                }
                // Fills a short last row with empty cells so every card keeps the same width.
                repeat(state.viewType - productViewStates.size) {
                    // In the example's last row, 1 product with viewType 2 gets one spacer in the
                    // second slot.
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}
