/*
 * Sends the ids of every out-of-stock product in the locally stored cart through addItems for the
 * given service. A cart returned on success replaces the local copy. The caller receives those
 * products, still grouped by brand and vendor.
 */
package app.domain.cart

import app.cart.repository.CartRepository
import app.model.LoadState
import repository2.CartApi
import tr.com.selrerix.app.bisu.domain.model.CartItem
import tr.com.selrerix.app.core.domain.model.Service

class RemoveStockOutCartProductsUseCase(
    private val bisuCartLocalDataSource: CartRepository,
    private val cartRepository: CartApi,
) {

    suspend operator fun invoke(service: Service): LoadState<List<CartItem>> {

        // Each group keeps only items whose isStockOut is true, so a group without such items
        // stays with an empty or null item list. A missing cart gives an empty list.
        val data = bisuCartLocalDataSource.fetchCart()?.cartItems?.map {
            CartItem(
                brand = it.brand,
                vendor = it.vendor,
                items = it.items?.filter { it.isStockOut == true }
            )
        } ?: emptyList()

        val flattenData = data.flatMap {
            it.items ?: emptyList()
        }

        // When nothing is out of stock, no remote call is made and the local cart stays as it is.
        if (flattenData.isEmpty()) {
            return LoadState.Success(data = emptyList(), dialog = null)
        }

        val result = cartRepository.addItems(
            service = service,
            flattenData.map { product ->
                product.id
            },
        )
        val cartData = (result as? LoadState.Success)?.data

        cartData?.also {
            bisuCartLocalDataSource.saveCart(data = cartData)
        }

        if (result is LoadState.Error) {
            return result
        }

        // The result holds the filtered groups, not the cart the server returned.
        return LoadState.Success(data = data, dialog = null)
    }
}
