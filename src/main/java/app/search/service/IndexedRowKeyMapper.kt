/*
 * Turns a row index into a key by applying keyFunction to that row; an index outside items throws.
 */
package app.search.service

import app.badge.ProductViewState

class IndexedRowKeyMapper(
    private val items: List<List<ProductViewState>>,
    private val keyFunction: (List<ProductViewState>) -> String,
) : (Int) -> String {
    override fun invoke(index: Int): String = keyFunction(items[index])
}
