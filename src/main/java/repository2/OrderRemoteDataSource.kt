/*
 * Suspending order operations, reporting through LoadState; most of them address an order by a
 * Service and an order number. Writes such as cancel, complete, rate, slot update and assistance
 * requests return LoadState<Unit>, so callers learn only success or failure. Reads return orders,
 * reasons, prepaid packages or post-order actions. Only getOrders and getRepeatOrders take no
 * Service.
 */
package repository2

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.domain.model.MasterpassPurchase
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.domain.model.OrderResult
import tr.com.selrerix.app.bisu.domain.model.PostOrderActionsResponse
import tr.com.selrerix.app.bisu.domain.model.PrepaidPackage
import tr.com.selrerix.app.bisu.domain.model.Slot
import tr.com.selrerix.app.core.domain.model.DranovoPurchase
import tr.com.selrerix.app.core.domain.model.GalratorPurchase
import tr.com.selrerix.app.core.domain.model.Reason
import tr.com.selrerix.app.core.domain.model.Service

/**
 * What BisuOrdersDataSourceImpl offers its callers.
 */
interface OrderRemoteDataSource {
    /**
     * The reason is nullable, so a cancellation can be requested with no reason chosen.
     */
    suspend fun cancelOrder(service: Service, orderNumber: String, reason: Reason?): LoadState<Unit>
    suspend fun completeOrder(service: Service, orderNumber: String): LoadState<Unit>
    /**
     * isPickupCargo is a nullable Boolean, so null is distinct from false, and each of the three
     * purchase objects may be null.
     */
    suspend fun createOrder(service: Service, isPickupCargo: Boolean?, note: String, masterpassPurchase: MasterpassPurchase?, dranoVoPurchase: DranovoPurchase?, galratorPurchase: GalratorPurchase?): LoadState<OrderResult>
    suspend fun delayedOrder(service: Service, orderNumber: String): LoadState<Unit>
    suspend fun depositRefund(service: Service, orderNumber: String): LoadState<Unit>
    suspend fun getAssistanceReasons(service: Service, orderNumber: String): LoadState<List<Reason>>
    suspend fun getCancelReasons(service: Service): LoadState<List<Reason>>
    suspend fun getOrderDetail(service: Service, orderNumber: String): LoadState<Order>
    suspend fun getOrders(): LoadState<List<Order>>
    /**
     * The payload inside LoadState is nullable, so a successful call may carry no post-order
     * actions.
     */
    suspend fun getPostOrderActions(service: Service, orderNumber: String): LoadState<PostOrderActionsResponse?>
    suspend fun getPrepaidPackages(service: Service): LoadState<List<PrepaidPackage>>
    suspend fun getRepeatOrders(orderNumber: String): LoadState<List<Order>>
    suspend fun rateOrder(service: Service, orderNumber: String, rating: Int, complaintReasonId: String, message: String): LoadState<Unit>
    /**
     * Unlike the other order writes, this yields a Cart rather than Unit.
     */
    suspend fun repeatOrder(service: Service, orderNumber: String, isPersist: Boolean): LoadState<Cart>
    suspend fun requestAssistance(service: Service, orderNumber: String, reason: Reason?): LoadState<Unit>
    suspend fun updateSlot(service: Service, orderNumber: String, slot: Slot): LoadState<Unit>
}
