/*
 * Builds a row key from item count alone, so a two-item row gives "ProductRowWith2Item".
 */
package app.search.service

import app.badge.ProductViewState

class ProductRowKey(
    private val source: Any,
) : (List<ProductViewState>) -> String {
    override fun invoke(productList: List<ProductViewState>): String = "ProductRowWith" + productList.size + "Item"
}
