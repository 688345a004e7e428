package repository2

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.Product

/**
 * What ProductsDataSource offers its callers.
 */
interface ProductsRepository {
    suspend fun getProduct(productId: String, merchantId: String ): LoadState<Product>
}
