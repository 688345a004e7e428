/*
 * One suspending lookup of a Product by its id and a country string.
 */
package repository2

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.Product

/**
 * What BisuProductsDataSourceImpl offers its callers.
 */
interface ProductsDataSource {
    suspend fun getProduct(productId: String, country: String): LoadState<Product>
}
