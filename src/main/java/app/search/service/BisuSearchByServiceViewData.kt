/*
 * Holds the search-by-service screen state and derives what it shows. Raw products are merged with
 * cart quantities and per-product loading codes, narrowed by the selected filter and capped at
 * limit. The categories property lists the distinct filter names, and the nested events describe
 * one-off dialogs.
 */
package app.search.service

import app.badge.ProductViewState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.domain.model.Product
import tr.com.selrerix.app.bisu.domain.model.Vendor
import tr.com.selrerix.app.core.domain.model.Service

data class BisuSearchByServiceViewData(
    val cart: Cart?,
    val products: List<Product>,
    val productLoadingStates: Map<String, Int>,
    val /* i18n */ localize: (String) -> String,
    val isLoading: Boolean,
    val selectedFilter: String?,
    val service: Service?,
    val vendors: List<Vendor>,
    val events: List<SearchByServiceEvent>,
) {
    sealed class SearchByServiceEvent {
        data class ShowDifferentServiceDialog(val productId: String, val quantity: Int) :
            SearchByServiceEvent()

        data class ShowDifferentBrandDialog(val productId: String, val quantity: Int) :
            SearchByServiceEvent()

        object ResetEvent: SearchByServiceEvent()
    }

    // Filter chips are only shown when there is more than one distinct filter
    val categories: ImmutableList<String>
        get() = products.flatMap {
            // Products with null filters add nothing: filters [a, b] and [b] give [a, b], while
            // only [a] yields an empty list, so no chips show.
            it.filters ?: emptyList()
        }.distinct().takeIf { it.size > 1 }.orEmpty().toImmutableList()

    /**
     * With a cart, products not in it get null quantity. The loading-code map is applied after the
     * cart merge, so its value is the one kept. Filtering runs before take, so limit counts only
     * matching products: five products, four tagged with the selected filter, give the first three
     * of those four.
     */
    val visibleProducts: List<ProductViewState>
        get() = (cart?.run {
            this@BisuSearchByServiceViewData.products.map { product ->
                product.copy(
                    quantity = this.getProducts().find { p -> p.id == product.id }?.quantity,
                    loadingState = this.getProducts().find { p -> p.id == product.id }?.loadingState,
                )
            }
        } ?: products).map { product ->
            product.copy(
                loadingState = productLoadingStates[product.id]?.let {
                    Product.LoadingState(it)
                },
            )
        }.map(::ProductViewState).filter { productViewState ->
            selectedFilter.isNullOrEmpty() || productViewState.product.filters?.contains(selectedFilter) == true
        }.take(limit)

    /**
     * Caps visibleProducts and sets the card slots per row in ProductRowsItems.
     */
    val limit = 3
}
