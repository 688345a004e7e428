/*
 * Fetches one product by product id and merchant id through bisuApiCall and returns it as
 * LoadState<Product>, returning Error results as they are.
 */
package bisu.network.source

import app.core.network.BisuApiCall
import app.model.LoadState
import app.model.LoadState.Error
import app.model.LoadState.Success
import repository2.ProductsRepository
import tr.com.selrerix.app.bisu.domain.model.Product
import tr.com.selrerix.app.bisu.network.api.LmdProductsApi

class ProductsDataSource(
    private val bisuApiCall: BisuApiCall,
    private val lmdProductsApi: LmdProductsApi
) : ProductsRepository {
    /**
     * A Success whose body or product is null throws NullPointerException at the !!, because the
     * safe call on data only carries the null on to the assertion.
     */
    override suspend fun getProduct(
        productId: String,
        merchantId: String
    ): LoadState<Product> =
        when (val getProductsResult =
            bisuApiCall.execute { lmdProductsApi.getProducts(productId, merchantId) }) {
            is LoadState.Success -> Success(getProductsResult.data?.product!!,
                getProductsResult.dialog
            )
            is Error -> getProductsResult
        }
}
