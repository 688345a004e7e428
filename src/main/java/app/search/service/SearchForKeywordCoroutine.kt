/*
 * Runs a product search for a pre-search service, passing empty lists where product numbers or
 * brands are null. A successful result with data replaces the state's vendors and products,
 * turning null lists into empty ones. A second, separate atomic update then clears isLoading, and
 * the search result is returned unchanged.
 */
package app.search.service

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.PreSearchService
import tr.com.selrerix.app.bisu.domain.model.SearchProducts
import tr.com.selrerix.app.bisu.presentation.screen.search.service.BisuSearchByServiceViewModel

internal class SearchForKeywordCoroutine(
    private val viewModel: BisuSearchByServiceViewModel,
    private val searchService: PreSearchService
) {

    suspend fun invokeSuspend(): LoadState<SearchProducts> {
        val result = viewModel.searchDataSource.getSearchResultProducts(
            searchService.service,
            searchService.productNumbers.orEmpty(),
            searchService.brands.orEmpty()
        )
        (result as? LoadState.Success)?.data?.let { _searchResult ->
            do {
                // Rebuilt from a fresh snapshot on each pass until compareAndSet returns true.
                val stateValue = viewModel.mutableState.value
                // A Success whose data is null skips this block, so the previous vendors and
                // products stay in place.
                val s = stateValue.copy(
                    vendors = _searchResult.foundVendors ?: emptyList(),
                    products = _searchResult.foundProducts ?: emptyList()
                )
            } while (!viewModel.mutableState.compareAndSet(stateValue, s))
        }
        // Loading ends whether or not the search succeeded
        do {
            val stateValue = viewModel.mutableState.value
            val s = stateValue.copy(isLoading = false)
        } while (!viewModel.mutableState.compareAndSet(stateValue, s))
        // Failures come back as they are, so the caller decides how to report them.
        return result
    }
}
