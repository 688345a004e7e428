/*
 * Runs a product search for one service and turns the response into SearchProducts with the found
 * products and vendors. The call goes through apiCall.execute, and an Error result is returned
 * unchanged. The facets and brands lists go into the request body, and the response's products and
 * vendors map straight onto the domain fields.
 */
package bisu.network.source

import app.core.network.BisuApiCall
import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.SearchProducts
import tr.com.selrerix.app.bisu.network.api.BisuSearchApi
import tr.com.selrerix.app.bisu.network.model.SearchResultRequest
import tr.com.selrerix.app.core.domain.model.Service
import repository2.SearchDataSource

class BisuSearchDataSourceImpl(
    private val apiCall: BisuApiCall,
    private val searchApi: BisuSearchApi
) : SearchDataSource {
    override suspend fun getSearchResultProducts(
        service: Service,
        facets: List<String>,
        brands: List<String>
    ): LoadState<SearchProducts> {
        // A success stays a success even with no body. Products and vendors are then null, and the
        // dialog is kept.
        return when (
            val result = apiCall.execute {
                // Facets are sent under productNumbers, and empty facets or brands lists are
                // passed on as empty lists, not dropped.
                searchApi.getSearchResultProducts(
                    service,
                    SearchResultRequest(productNumbers = facets, brands = brands)
                )
            }
        ) {
            is LoadState.Success ->
                LoadState.Success(
                    data = SearchProducts(
                        foundProducts = result.data?.products,
                        foundVendors = result.data?.vendors
                    ),
                    dialog = result.dialog
                )

            is LoadState.Error -> result
        }
    }
}
