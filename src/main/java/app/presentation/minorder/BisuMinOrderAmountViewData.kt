package app.presentation.minorder

import productlist.toProductViewItems
import productlist.withProductLoadingStates
import app.badge.ProductViewState
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.domain.model.Product

/**
 * State shown by the min order amount dialog.
 */
data class BisuMinOrderAmountViewData(
        val cart                : Cart?,
        val recommendedProducts : List<Product>?,
        val productLoadingStates : Map<String, Int>,
        val localized           : (String) -> String
) {
        /**
         * Recommended products combined with the cart and the loading states,
         * or an empty list when none are loaded yet.
         */
        fun toRecommendedItems(): List<ProductViewState> {
                // A null list means the products are not loaded yet, so the dialog shows no items.
                val product = recommendedProducts ?: return emptyList()
                // Loading states are applied after the cart is combined, so they act on the
                // cart-aware items.
                return product
                        .toProductViewItems(cart)
                        .withProductLoadingStates(productLoadingStates)
                        .map { ProductViewState(it) }
        }
}
