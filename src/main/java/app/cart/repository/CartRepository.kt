package app.cart.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import tr.com.selrerix.app.bisu.domain.model.Cart

/**
 * The local cart: the last cart the server returned, and the quantities asked for but not yet
 * confirmed by the server (by product id). Implemented by datasource.CartLocalDataSourceImpl.
 */
interface CartRepository {

    val cartState: StateFlow<Map<String, Int>>

    /**
     * The stored cart with the pending quantities applied; emits again when either changes.
     */
    val cartEvents: Flow<Cart?>

    suspend fun fetchCart(): Cart?

    suspend fun saveCart(data: Cart)

    fun addToCart(productId: String, quantity: Int)

    fun removeFromCart(productId: String)
}
