/*
 * Loads a product's details for the user's active address. It resolves that address, passes its id
 * as a string along with the product id to the products data source, and returns the resulting
 * load state unchanged.
 */
package app.product.usecase

import addressusecase.GetActiveAddressUseCase
import app.model.LoadState
import repository2.ProductsDataSource
import tr.com.selrerix.app.bisu.domain.model.Product

class ProductDetailUseCase(
    private val repository: ProductsDataSource,
    private val getActiveAddressUseCase: GetActiveAddressUseCase
) {
    suspend fun fetchProductDetail(productId: String): LoadState<Product> {
        val activeAddress = getActiveAddressUseCase()
        val addressId = activeAddress.id.toString()
        return repository.getProduct(productId, addressId)
    }
}
