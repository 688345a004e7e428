/*
 * Selector that returns the product id of a product view state, never null despite the nullable
 * function type.
 */
package cart.ui

import app.badge.ProductViewState

object GetCampaignIdSelector : (ProductViewState) -> String? {

    override fun invoke(productViewState: ProductViewState): String = productViewState.product.id
}
