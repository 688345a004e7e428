/*
 * Declares the Retrofit calls across an order's life: creating it, reading lists and details, then
 * cancelling, completing, rating, repeating, rescheduling or asking for help. The per-order calls
 * put both the Service and the order number in the path, so callers must know which service an
 * order belongs to. The listing calls use different prefixes: getOrders and getLatestOrder use
 * generic, getRepeatOrders uses a bare orders path, and getPrepaidPackage uses {service}. Each
 * suspend call throws Retrofit's HttpException on a non-2xx reply.
 */
package tr.com.selrerix.app.bisu.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import timeout.Timeout
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.domain.model.OrderDetailResponse
import tr.com.selrerix.app.bisu.domain.model.OrderResult
import tr.com.selrerix.app.bisu.domain.model.PostOrderActionsResponse
import tr.com.selrerix.app.bisu.network.model.AssistanceReasonsResponse
import tr.com.selrerix.app.bisu.network.model.CartResponse
import tr.com.selrerix.app.bisu.network.model.OrderAssistanceRequest
import tr.com.selrerix.app.bisu.network.model.OrderCancelReasonsResponse
import tr.com.selrerix.app.bisu.network.model.OrderCancelRequest
import tr.com.selrerix.app.bisu.network.model.OrderRatingRequest
import tr.com.selrerix.app.bisu.network.model.OrderRequest
import tr.com.selrerix.app.bisu.network.model.OrderUpdateSlotRequest
import tr.com.selrerix.app.bisu.network.model.OrdersResponse
import tr.com.selrerix.app.bisu.network.model.PrepaidPackagesResponse
import tr.com.selrerix.app.bisu.network.model.RepeatOrderRequest
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.network.model.BaseResponse
import tr.com.selrerix.app.core.network.model.EmptyResponse

interface BisuOrdersApi {
    /**
     * Posts to the order's cancel path; the body can carry a reason, and the options for it come
     * from getCancelReasons.
     */
    @POST("{service}/orders/{orderNumber}/cancel")
    suspend fun cancelOrder(
        @Path("service") service: Service,
        @Path("orderNumber") orderNumber: String,
        @Body request: OrderCancelRequest?
    ): BaseResponse<EmptyResponse>

    /**
     * Sends no body; the service and order number in the path alone identify the order to
     * complete.
     */
    @POST("{service}/orders/{orderNumber}/complete")
    suspend fun completeOrder(
        @Path("service") service: Service,
        @Path("orderNumber") orderNumber: String
    ): BaseResponse<EmptyResponse>

    /**
     * Only this method in the interface is marked with Timeout, with a duration of 60000. It posts
     * the order request to the service's orders path and returns an OrderResult.
     */
    @POST("{service}/orders")
    @Timeout(duration = 60000)
    suspend fun createOrder(
        @Path("service") service: Service,
        @Body request: OrderRequest
    ): BaseResponse<OrderResult>

    /**
     * Replies with BaseResponse of Unit rather than EmptyResponse, and sends no body.
     */
    @POST("{service}/orders/{orderNumber}/delayed")
    suspend fun delayedOrder(
        @Path("service") service: Service,
        @Path("orderNumber") orderNumber: String
    ): BaseResponse<Unit>

    /**
     * Like delayedOrder, this sends no body and replies with BaseResponse of Unit.
     */
    @POST("{service}/orders/{orderNumber}/deposit/refund")
    suspend fun depositRefund(
        @Path("service") service: Service,
        @Path("orderNumber") orderNumber: String
    ): BaseResponse<Unit>

    /**
     * Assistance reasons are fetched per order, so the order number is needed here, unlike the
     * cancel reasons.
     */
    @GET("{service}/orders/{orderNumber}/need-assistance/reasons")
    suspend fun getAssistanceReasons(
        @Path("service") service: Service,
        @Path("orderNumber") orderNumber: String
    ): BaseResponse<AssistanceReasonsResponse>

    /**
     * Cancel reasons depend only on the service, not on a specific order.
     */
    @GET("{service}/orders/cancel/reasons")
    suspend fun getCancelReasons(
        @Path("service") service: Service
    ): BaseResponse<OrderCancelReasonsResponse>

    /**
     * Takes an address id query instead of a service, and the path sits under generic.
     */
    @GET("generic/orders/latest")
    suspend fun getLatestOrder(
        @Query("addressId") addressId: String
    ): BaseResponse<Order>

    @GET("{service}/orders/{orderNumber}")
    suspend fun getOrderDetail(
        @Path("service") service: Service,
        @Path("orderNumber") orderNumber: String
    ): BaseResponse<OrderDetailResponse>

    /**
     * Takes no parameters, so the request does not filter the list by service or address.
     */
    @GET("generic/orders")
    suspend fun getOrders(): BaseResponse<OrdersResponse>

    /**
     * Returns PostOrderActionsResponse for a single order, addressed by service and order number.
     */
    @GET("{service}/orders/{orderNumber}/post-actions")
    suspend fun getPostOrderActions(
        @Path("service") service: Service,
        @Path("orderNumber") orderNumber: String
    ): BaseResponse<PostOrderActionsResponse>

    /**
     * Lists packages for a service; no order number is involved even though the path sits under
     * orders.
     */
    @GET("{service}/orders/packages")
    suspend fun getPrepaidPackage(
        @Path("service") service: Service
    ): BaseResponse<PrepaidPackagesResponse>

    /**
     * Returns the same OrdersResponse type as getOrders, but it is filtered by an address id query
     * and served from the orders path with no prefix.
     */
    @GET("orders")
    suspend fun getRepeatOrders(
        @Query("addressId") addressId: String
    ): BaseResponse<OrdersResponse>

    /**
     * Sends the rating as the body; the reply is EmptyResponse.
     */
    @POST("{service}/orders/{orderNumber}/rating")
    suspend fun rateOrder(
        @Path("service") service: Service,
        @Path("orderNumber") orderNumber: String,
        @Body request: OrderRatingRequest
    ): BaseResponse<EmptyResponse>

    /**
     * Replies with a CartResponse, so a repeated order comes back as cart contents rather than as
     * a new order.
     */
    @POST("{service}/orders/{orderNumber}/repeat")
    suspend fun repeatOrder(
        @Path("service") service: Service,
        @Path("orderNumber") orderNumber: String,
        @Body request: RepeatOrderRequest
    ): BaseResponse<CartResponse>

    /**
     * Posts an assistance request for one order; its reason options come from getAssistanceReasons
     * for the same order.
     */
    @POST("{service}/orders/{orderNumber}/need-assistance")
    suspend fun requestAssistance(
        @Path("service") service: Service,
        @Path("orderNumber") orderNumber: String,
        @Body request: OrderAssistanceRequest?
    ): BaseResponse<EmptyResponse>

    /**
     * Changes the slot of an existing order. Valid choices come from
     * BisuSlotsApi.getSlotsForOrder, while the cart's slot is changed through
     * BisuCartApi.updateSlot.
     */
    @POST("{service}/orders/{orderNumber}/slot")
    suspend fun updateSlot(
        @Path("service") service: Service,
        @Path("orderNumber") orderNumber: String,
        @Body request: OrderUpdateSlotRequest
    ): BaseResponse<EmptyResponse>
}
