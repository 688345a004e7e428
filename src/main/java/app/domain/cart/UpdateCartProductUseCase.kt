/*
 * Changes a product's quantity in the cart in three steps: first stage it locally with addToCart,
 * then send it through addItem, then clear the local entry with removeFromCart. A cart the server
 * returns replaces the local cart. The quantity change is then reported to the tracker. A request
 * for a service other than the one the non-empty local cart belongs to is refused before anything
 * is touched. All of this runs in the application scope's coroutine context.
 */
package app.domain.cart

import analytics3.OrderTrackingSetup
import analytics3.PurchaseEventSetup
import analytics3.XennIoSetup
import app.cart.repository.CartRepository
import app.errors.NetworkException
import app.model.LoadState
import app.model.toUnitData
import app.tracking.TrackerHub
import app.tracking.Trackable
import app.util3.unboxOrZero
import kotlin.math.absoluteValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import numbers.NumberParser
import repository2.CartApi
import tr.com.selrerix.app.core.domain.model.Service

class UpdateCartProductUseCase(
    private val bisuCartLocalDataSource: CartRepository,
    private val cartRepository: CartApi,
    private val tracker: TrackerHub,
    private val applicationScope: CoroutineScope,
) {

    // Use Cases Don't handle the switching of service

    suspend fun isServiceSwitchNeeded(value: Service): Boolean {
        val cart = bisuCartLocalDataSource.fetchCart()
        // A missing or empty cart never needs a switch. For example, a cart holding items for
        // service A gives true for a request for service B.
        return when (cart?.cartItems.isNullOrEmpty()) {
            true -> false
            else -> cart?.service != value
        }
    }

    suspend operator fun invoke(
        service: Service,
        productId: String,
        quantity: Int,
    ): LoadState<Unit> = withContext(applicationScope.coroutineContext) {
        when (true) {
            // No local or remote step runs in this case.
            isServiceSwitchNeeded(service) -> LoadState.Error(exception = NetworkException(), dialog = null) // Return error status if service switch is needed
            else -> {
                // Get old quantity before updating the cart
                val oldQuantity = bisuCartLocalDataSource.fetchCart()
                    ?.getProducts()
                    ?.find { it.id == productId }
                    ?.quantity.let { unboxOrZero(it) }

                // Add item to local cart with requested quantity
                bisuCartLocalDataSource.addToCart(productId, quantity)

                // Fetch updated cart from remote source
                val result = cartRepository.addItem(
                    service = service,
                    productId = productId,
                    quantity = quantity,
                )
                // Only a Success result carries a cart. On error nothing is saved or tracked, but
                // removeFromCart below still runs.
                val data = (result as? LoadState.Success)?.data

                data?.also {
                    bisuCartLocalDataSource.saveCart(data = data)
                    // If the returned cart does not contain the product, no tracking event is
                    // sent.
                    data.getProducts()
                        .find { product -> product.id == productId }
                        ?.let { product ->
                            val cartId = data.id.orEmpty()
                            val quantityValue = unboxOrZero(product.quantity)
                            // qty is the change between the server's new quantity and the quantity
                            // held before the call. For example, old 2 and new 5 gives 3, and old
                            // 5 and new 2 gives -3.
                            val qty = quantityValue - oldQuantity
                            // An old quantity of 0 counts as a first add and sends a purchase
                            // event carrying the new quantity.
                            if (oldQuantity == 0) {
                                tracker.dispatch(
                                    Trackable.build(
                                        PurchaseEventSetup(
                                            NumberParser.toDouble(product.price),
                                            qty,
                                            product.fullPrice,
                                            product.id,
                                            cartId,
                                            service,
                                        ),
                                    ),
                                )
                            } else if (qty > 0) {
                                // The quantity grew on an existing line, so an order-tracking
                                // event is sent with the increase.
                                tracker.dispatch(
                                    Trackable.build(
                                        OrderTrackingSetup(
                                            NumberParser.toDouble(product.price),
                                            qty,
                                            product.fullPrice,
                                            product.id,
                                            cartId,
                                        ),
                                    ),
                                )
                            } else {
                                // This branch covers a decrease, sent as a positive amount (-3
                                // becomes 3), and also an unchanged quantity, sent as 0.
                                tracker.dispatch(
                                    Trackable.build(
                                        XennIoSetup(
                                            product.id,
                                            qty.absoluteValue,
                                            cartId,
                                        ),
                                    ),
                                )
                            }
                        }
                }

                // Remove item from local cart after server sync
                bisuCartLocalDataSource.removeFromCart(productId = productId)

                // Convert response to unit data
                result.toUnitData()
            }
        }
    }
}
