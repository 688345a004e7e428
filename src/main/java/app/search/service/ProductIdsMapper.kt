/*
 * Maps a row of product view states to their product ids, keeping row order.
 */
package app.search.service

import app.badge.ProductViewState

val ProductIdsMapper: (List<ProductViewState>) -> List<String> = { productList ->
    productList.map { it.product.id }
}
