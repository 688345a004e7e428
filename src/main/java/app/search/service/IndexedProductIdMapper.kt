/*
 * Turns a row index into that row's ids by applying idFunction to productIds at the index; an
 * out-of-range index throws.
 */
package app.search.service

import app.badge.ProductViewState

class IndexedProductIdMapper(
    private val productIds: List<List<ProductViewState>>,
    private val idFunction: (List<ProductViewState>) -> List<String>,
) : (Int) -> List<String> {
    override fun invoke(index: Int): List<String> = idFunction(productIds[index])
}
