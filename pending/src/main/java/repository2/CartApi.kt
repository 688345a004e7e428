package repository2

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.domain.model.CartStatus
import tr.com.selrerix.app.bisu.domain.model.DepositProducts
import tr.com.selrerix.app.bisu.domain.model.Product
import tr.com.selrerix.app.bisu.domain.model.SingleDeposit
import tr.com.selrerix.app.bisu.domain.model.Slot
import tr.com.selrerix.app.core.domain.model.PaymentMethod
import tr.com.selrerix.app.core.domain.model.Service

/**
 * The remote cart, as the use cases see it: each call returns the cart the server answers with.
 * Implemented by bisu.network.source.BisuCartRemoteDataSourceImpl over BisuCartApi.
 */
interface CartApi {

    /** Sets the cart's invoice info (POST {service}/cart/invoice-info). */
    suspend fun applyCoupon(invoiceInfoId: String, service: Service): LoadState<Cart>

    /** Sets one product's quantity (POST {service}/cart/product). */
    suspend fun addItem(service: Service, productId: String, quantity: Int): LoadState<Cart>

    /** Sets the given products' quantities to 0, i.e. removes them (POST {service}/cart/product). */
    suspend fun addItems(service: Service, productIds: List<String>): LoadState<Cart>

    suspend fun checkCart(service: Service): LoadState<CartStatus>

    suspend fun clearSelectedCampaign(service: Service): LoadState<Cart>

    /** Sets the cart's address. */
    suspend fun removeItem(addressId: String, service: Service): LoadState<Cart>

    suspend fun deleteInvoiceInfo(service: Service): LoadState<Cart>

    suspend fun deletePaymentMethod(service: Service): LoadState<Cart>

    suspend fun addDepositProducts(
        service: Service,
        depositProductId: String,
        deposits: List<SingleDeposit>
    ): LoadState<DepositProducts>

    suspend fun emptyCart(service: Service): LoadState<Cart>

    /** Selects the cart campaign (POST {service}/cart/campaign). */
    suspend fun removeProduct(campaignId: String, service: Service): LoadState<Cart>

    suspend fun getAction(service: Service): LoadState<Unit>

    suspend fun getCart(service: Service): LoadState<Cart>

    suspend fun getRecommendedProducts(service: Service): LoadState<List<Product>>

    suspend fun updatePaymentMethod(service: Service, paymentMethod: PaymentMethod): LoadState<Cart>

    suspend fun updateSlot(service: Service, slot: Slot): LoadState<Cart>
}
