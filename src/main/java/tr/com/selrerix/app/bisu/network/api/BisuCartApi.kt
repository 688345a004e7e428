/*
 * Declares the Retrofit calls that read and change the cart held on the server. Every path starts
 * with the {service} segment, so one interface serves whichever Service value the caller passes.
 * The calls that change the cart through an address, invoice info, payment method, product,
 * campaign or slot all reply with the full CartResponse, and so do the DELETE calls. The deposit,
 * check, action and recommendation calls return other payloads. Because these are suspend
 * functions that return the body type, Retrofit throws HttpException on non-2xx replies, so
 * callers have to catch it.
 */
package tr.com.selrerix.app.bisu.network.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import tr.com.selrerix.app.bisu.domain.model.CartStatus
import tr.com.selrerix.app.bisu.domain.model.DepositProducts
import tr.com.selrerix.app.bisu.domain.model.Slot
import tr.com.selrerix.app.bisu.network.model.CampaignRequest
import tr.com.selrerix.app.bisu.network.model.CartDepositRequest
import tr.com.selrerix.app.bisu.network.model.CartResponse
import tr.com.selrerix.app.bisu.network.model.PostProductRequest
import tr.com.selrerix.app.bisu.network.model.RecommendedProductsResponse
import tr.com.selrerix.app.bisu.network.model.UpdateCartAddressRequest
import tr.com.selrerix.app.bisu.network.model.UpdateCartInvoiceInfoRequest
import tr.com.selrerix.app.core.domain.model.PaymentMethod
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.network.model.BaseResponse
import tr.com.selrerix.app.core.network.model.EmptyResponse

interface BisuCartApi {

    /**
     * Sends the deposit selection as the body and the address id as a query parameter. The reply
     * is DepositProducts, not the cart.
     */
    @POST("{service}/cart/deposit/products")
    suspend fun addCardDepositProducts(
        @Path("service") service: Service,
        @Query("addressId") addressId: String,
        @Body request: CartDepositRequest
    ): BaseResponse<DepositProducts>

    /**
     * Returns a CartStatus rather than the cart itself.
     */
    @GET("{service}/cart/check")
    suspend fun checkCart(
        @Path("service") service: Service,
    ): BaseResponse<CartStatus>

    /**
     * The DELETE calls from here to emptyCart carry no body, and each returns the cart as it
     * stands after the removal.
     */
    @DELETE("{service}/cart/campaign")
    suspend fun clearSelectedCampaign(
        @Path("service") service: Service,
    ): BaseResponse<CartResponse>

    @DELETE("{service}/cart/invoice-info")
    suspend fun deleteInvoiceInfo(
        @Path("service") service: Service,
    ): BaseResponse<CartResponse>

    @DELETE("{service}/cart/payment-method")
    suspend fun deletePaymentMethod(
        @Path("service") service: Service,
    ): BaseResponse<CartResponse>

    @DELETE("{service}/cart")
    suspend fun emptyCart(
        @Path("service") service: Service,
    ): BaseResponse<CartResponse>

    /**
     * The reply type is EmptyResponse, unlike the cart reads around it.
     */
    @GET("{service}/cart/action")
    suspend fun getAction(
        @Path("service") service: Service,
    ): BaseResponse<EmptyResponse>

    @GET("{service}/cart")
    suspend fun getCart(
        @Path("service") service: Service,
    ): BaseResponse<CartResponse>

    /**
     * Reads recommendations for the current cart of the given service; nothing but the service is
     * sent.
     */
    @GET("{service}/cart/recommended-products")
    suspend fun getRecommendedProducts(
        @Path("service") service: Service,
    ): BaseResponse<RecommendedProductsResponse>

    /**
     * Each POST below sends its argument as the request body and replies with the updated
     * CartResponse.
     */
    @POST("{service}/cart/address")
    suspend fun updateAddress(
        @Path("service") service: Service,
        @Body request: UpdateCartAddressRequest
    ): BaseResponse<CartResponse>

    @POST("{service}/cart/invoice-info")
    suspend fun updateInvoiceInfo(
        @Path("service") service: Service,
        @Body request: UpdateCartInvoiceInfoRequest
    ): BaseResponse<CartResponse>

    /**
     * Sends the PaymentMethod domain object directly as the body, with no request wrapper class.
     */
    @POST("{service}/cart/payment-method")
    suspend fun updatePaymentMethod(
        @Path("service") service: Service,
        @Body paymentMethod: PaymentMethod
    ): BaseResponse<CartResponse>

    /**
     * A single PostProductRequest body goes to the product path; this is the only product-changing
     * call in the interface.
     */
    @POST("{service}/cart/product")
    suspend fun updateProduct(
        @Path("service") service: Service,
        @Body request: PostProductRequest
    ): BaseResponse<CartResponse>

    @POST("{service}/cart/campaign")
    suspend fun updateSelectedCampaign(
        @Path("service") service: Service,
        @Body request: CampaignRequest
    ): BaseResponse<CartResponse>

    /**
     * Like updatePaymentMethod, this sends a domain model (Slot) as the body rather than a network
     * request class. Slots for an existing order are changed through BisuOrdersApi.updateSlot
     * instead.
     */
    @POST("{service}/cart/slot")
    suspend fun updateSlot(
        @Path("service") service: Service,
        @Body slot: Slot
    ): BaseResponse<CartResponse>
}
