package app.campaign.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.badge.ProductViewState
import app.badge.showProductCard
import app.components.EmptyProductSlot
import app.product.withCart
import app.product.withLoadingStates

/**
 * Displays products for a campaign in a grid layout.
 *
 * @param modifier Modifier for the view
 * @param state Current campaign detail state
 * @param onAddToCart Called when a product is added to cart
 * @param onQuantityUpdate Called when a product quantity is updated
 * @param onProductClicked Optional callback forwarded to each product card, with the product id
 */
@Composable
fun CampaignProducts(
    modifier: Modifier = Modifier,
    state: BisuCampaignDetailViewData,
    onAddToCart: (String) -> Unit,
    onQuantityUpdate: (String, Int) -> Unit,
    onProductClicked: ((String) -> Unit)? = null
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 8.dp, top = 16.dp)
    ) {
        // A null product list gives no rows. Loading states are applied after the cart so each
        // card carries both. Chunking groups cards into rows of rowSize, so 7 products with
        // rowSize 3 give rows of 3, 3 and 1.
        val filteredItems = state.campaignProducts?.withCart(state.cart)?.let {
            it.withCart(state.cart)
                .withLoadingStates(state.productLoadingStates)
                .map { product -> ProductViewState(product) }
                .chunked(state.rowSize)
        } ?: emptyList()

        // Each chunk becomes one Row, so an empty list draws nothing inside the padded column.
        filteredItems.forEach { rowItems ->
            Row(
                modifier = Modifier.padding(start = 12.dp, top = 13.dp, end = 16.dp, bottom = 13.dp),
                horizontalArrangement = Arrangement.spacedBy(18.dp)
            ) {
                // Equal weights give every card the same share of the row's width.
                rowItems.forEach { productViewState ->
                    showProductCard(
                        product = productViewState,
                        modifier = Modifier.weight(1f).padding(end = 6.dp),
                        onClick = onProductClicked,
                        onAddToCart = onAddToCart,
                        onQuantityUpdate = onQuantityUpdate
                    )
                }

                // Fill the rest of an incomplete row so cards keep the same width
                repeat(state.rowSize - rowItems.size) {
                    EmptyProductSlot(Modifier.weight(1f))
                }
            }
        }
    }
}
