/*
 * Keeps a stored cart under the "cart" key alongside an in-memory map of product id to quantity,
 * and lays the map over the stored cart each time it is read. addToCart and removeFromCart change
 * only the map. saveCart writes the cart but not the map, so quantities are lost with the
 * instance.
 */
package datasource

import app.cart.repository.CartRepository
import app.storage2.MmkvStore
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.domain.model.CartItem
import tr.com.selrerix.app.bisu.domain.model.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

class CartLocalDataSourceImpl(
    private val keyValueStorage: MmkvStore
) : CartRepository {

    /**
     * Product id to quantity. It starts empty, so a new instance shows no quantities until
     * addToCart runs.
     */
    private val cartMap = MutableStateFlow<Map<String, Int>>(emptyMap())

    override val cartState: StateFlow<Map<String, Int>>
        get() = cartMap

    // Applies the locally tracked quantities (by product id) to the cart's products.
    private fun Cart.mergeWithMap(map: Map<String, Int>): Cart {
        return this.copy(
            cartItems = cartItems?.map {
                CartItem(
                    brand = it.brand,
                    vendor = it.vendor,
                    items = it.items?.map { nestedProduct ->
                        nestedProduct.copy(
                            loadingState = map[nestedProduct.id]?.let { qty ->
                                Product.LoadingState(qty)
                            }
                        )
                    }
                )
            }
        )
    }

    override suspend fun fetchCart(): Cart? {
        // Reads one emission of the stored cart and merges it with the map as it is at that
        // moment, so later map changes are not reflected.
        return keyValueStorage.get<Cart>(key = "cart").first()?.mergeWithMap(cartMap.value)
    }

    override suspend fun saveCart(cart: Cart) {
        keyValueStorage.putValue("cart", cart)
    }

    /**
     * Emits again when either the stored cart or the map changes, once both have emitted; each
     * access builds a new combined flow.
     */
    override val cartEvents: Flow<Cart?>
        get() = combine(
            keyValueStorage.get<Cart>(key = "cart"),
            cartMap
        ) { cart, data ->
            cart?.mergeWithMap(data)
        }

    override fun addToCart(productId: String, quantity: Int) {
        // Assigns a new map copy so the StateFlow emits; an existing quantity is overwritten, not
        // summed.
        cartMap.value = cartMap.value.toMutableMap().apply { put(productId, quantity) }
    }

    override fun removeFromCart(productId: String) {
        // Removing an absent id assigns an equal map, which StateFlow does not re-emit.
        cartMap.value = cartMap.value.toMutableMap().apply { remove(productId) }
    }

    companion object
}
