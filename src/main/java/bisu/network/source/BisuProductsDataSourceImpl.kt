/*
 * Fetches one product for a product id and country through the products API, wrapped by
 * apiCall.execute, and returns a LoadState holding only the product, keeping the dialog; an Error
 * result is returned unchanged.
 */
package bisu.network.source

import app.core.network.BisuApiCall
import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.Product
import tr.com.selrerix.app.bisu.network.api.BisuProductsApi
import repository2.ProductsDataSource

class BisuProductsDataSourceImpl(
    private val apiCall: BisuApiCall,
    private val productsApi: BisuProductsApi,
) : ProductsDataSource {
    override suspend fun getProduct(productId: String, country: String): LoadState<Product> {
        // A success with no body or no product throws from the !! instead of becoming an Error.
        return when (val result = apiCall.execute { productsApi.getProducts(productId, country) }) {
            is LoadState.Success ->
                LoadState.Success(
                    data = result.data?.product!!,
                    dialog = result.dialog
                )

            is LoadState.Error -> result
        }
    }

}
