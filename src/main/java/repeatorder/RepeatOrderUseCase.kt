/*
 * Repeats a past order through the remote source. On success with a cart, it stores that cart
 * locally, and it returns only the load state, reduced to Unit.
 */
package repeatorder

import app.cart.repository.CartRepository
import app.model.LoadState
import app.model.toUnitData
import repository2.OrderRemoteDataSource
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.domain.model.Order

class RepeatOrderUseCase(
    private val repository: OrderRemoteDataSource,
    private val updateCartLocalDataSource: CartRepository
) {
    suspend operator fun invoke(
        order: Order,
        isPersist: Boolean
    ): LoadState<Unit> {
        // service!! throws if the order has no service, before any request is made.
        val repeatOrderResponse = repository.repeatOrder(
            service = order.service!!,
            orderNumber = order.orderNumber,
            isPersist = isPersist
        )

        (repeatOrderResponse as? LoadState.Success<Cart>)?.data?.let { cart ->
            updateCartLocalDataSource.saveCart(cart)
        }

        // The cart is saved before this returns, so callers see the local cart already updated.
        return repeatOrderResponse.toUnitData()
    }
}
