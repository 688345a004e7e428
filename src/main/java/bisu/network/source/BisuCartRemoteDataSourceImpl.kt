/*
 * Implements CartApi by calling BisuCartApi endpoints through bisuApiCall and turning each
 * LoadState result into a domain value. Most methods pull the cart out of a successful response
 * and pass errors through unchanged, keeping the dialog in both cases. Three methods hand
 * bisuApiCall an invoker object instead of a lambda; each invoker is built from this data source,
 * the service and a request. addItem, checkCart and updatePaymentMethod also replace an
 * ApiException that has one specific status code with a domain exception. The class keeps no state
 * beyond its two injected collaborators, so the order of calls does not matter here.
 */
package bisu.network.source

import app.core.network.BisuApiCall
import app.error.ApiException
import app.errors.BiddingNotComplete
import app.errors.InvalidCartException
import app.errors.NeedCreateBillingAccount
import app.model.LoadState
import app.model.toUnitData
import app.model.unchecked
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.domain.model.CartStatus
import tr.com.selrerix.app.bisu.domain.model.DepositProducts
import tr.com.selrerix.app.bisu.domain.model.Product
import tr.com.selrerix.app.bisu.domain.model.SingleDeposit
import tr.com.selrerix.app.bisu.domain.model.Slot
import tr.com.selrerix.app.bisu.network.api.BisuCartApi
import tr.com.selrerix.app.bisu.network.model.CampaignRequest
import tr.com.selrerix.app.bisu.network.model.CartDepositRequest
import tr.com.selrerix.app.bisu.network.model.DepositProductRequest
import tr.com.selrerix.app.bisu.network.model.PostProduct
import tr.com.selrerix.app.bisu.network.model.PostProductRequest
import tr.com.selrerix.app.bisu.network.model.UpdateCartAddressRequest
import tr.com.selrerix.app.bisu.network.model.UpdateCartInvoiceInfoRequest
import tr.com.selrerix.app.core.domain.model.PaymentMethod
import tr.com.selrerix.app.core.domain.model.Service
import repository2.CartApi

/**
 * cartApi is internal, so other code in the same module can reach it, and each invoker object
 * receives this instance as its first argument.
 */
class BisuCartRemoteDataSourceImpl(
    private val bisuApiCall: BisuApiCall,
    internal val cartApi: BisuCartApi
) : CartApi {

    /**
     * The request carries invoiceInfoId inside an UpdateCartInvoiceInfoRequest, so what changes on
     * the server is the cart's invoice info; the updated cart comes back from the response.
     */
    override suspend fun applyCoupon(invoiceInfoId: String, service: Service): LoadState<Cart> {
        val result = bisuApiCall(
            UpdateInvoiceInfoInvoker(
                this,
                service,
                UpdateCartInvoiceInfoRequest(invoiceInfoId)
            )
        )
        // On Success the cart is required: if data or its cart is null, `!!` throws a
        // NullPointerException out of this suspend function instead of returning Error. Error
        // values are returned as they are, now typed as LoadState<Cart>. The same mapping repeats
        // in the later cart methods.
        return when (result) {
            is LoadState.Success -> LoadState.Success(result.data?.cart!!, result.dialog)
            is LoadState.Error -> result
        }
    }

    override suspend fun addItem(
        service: Service,
        productId: String,
        quantity: Int
    ): LoadState<Cart> {
        // A single product with the caller's quantity is wrapped in a one-element list and sent to
        // the same updateProduct endpoint that addItems uses.
        val request = PostProductRequest(listOf(PostProduct(productId, quantity)))
        val result = bisuApiCall { cartApi.updateProduct(service, request) }
        val mapped: LoadState<Cart> = when (result) {
            is LoadState.Success -> LoadState.Success(result.data?.cart!!, result.dialog)
            is LoadState.Error -> result
        }
        // Status 473 is reported as BiddingNotComplete
        return if (mapped is LoadState.Error) {
            val exception = mapped.exception
            // Example: an ApiException with statusCode 473 becomes Error(BiddingNotComplete(),
            // same dialog). A statusCode of 500 keeps the original exception. So does a
            // non-ApiException, because the safe cast yields null and null == 473 is false.
            LoadState.Error(
                if ((exception as? ApiException)?.statusCode == 473) BiddingNotComplete() else exception,
                mapped.dialog
            )
        } else {
            mapped
        }
    }

    override suspend fun addItems(service: Service, productIds: List<String>): LoadState<Cart> {
        // Every id is sent with quantity 0. An empty productIds list still sends a request whose
        // product list is empty.
        val request = PostProductRequest(productIds.map { PostProduct(it, 0) })
        val result = bisuApiCall {
            cartApi.updateProduct(
                service,
                request
            )
        }
        return when (result) {
            is LoadState.Success -> LoadState.Success(result.data?.cart!!, result.dialog)
            is LoadState.Error -> result
        }
    }

    override suspend fun checkCart(service: Service): LoadState<CartStatus> {
        // No cart is extracted here; the raw result keeps its response type until unchecked()
        // produces the LoadState<CartStatus> return value.
        val result = bisuApiCall { cartApi.checkCart(service) }
        // Status 412 is reported as InvalidCartException
        val mapped = if (result is LoadState.Error) {
            val exception = result.exception
            LoadState.Error(
                if (exception is ApiException && exception.statusCode == 412) InvalidCartException() else exception,
                result.dialog
            )
        } else {
            result
        }
        return mapped.unchecked()
    }

    override suspend fun clearSelectedCampaign(service: Service): LoadState<Cart> {
        val result = bisuApiCall { cartApi.clearSelectedCampaign(service) }
        return when (result) {
            is LoadState.Success -> LoadState.Success(result.data?.cart!!, result.dialog)
            is LoadState.Error -> result
        }
    }

    /**
     * The request is an UpdateCartAddressRequest built from addressId and sent through
     * UpdateAddressInvoker, so this changes the cart's address rather than removing a product.
     */
    override suspend fun removeItem(addressId: String, service: Service): LoadState<Cart> {
        val result = bisuApiCall(
            UpdateAddressInvoker(
                this,
                service,
                UpdateCartAddressRequest(addressId)
            )
        )
        return when (result) {
            is LoadState.Success -> LoadState.Success(result.data?.cart!!, result.dialog)
            is LoadState.Error -> result
        }
    }

    override suspend fun deleteInvoiceInfo(service: Service): LoadState<Cart> {
        val result = bisuApiCall { cartApi.deleteInvoiceInfo(service) }
        return when (result) {
            is LoadState.Success -> LoadState.Success(result.data?.cart!!, result.dialog)
            is LoadState.Error -> result
        }
    }

    override suspend fun deletePaymentMethod(service: Service): LoadState<Cart> {
        val result = bisuApiCall { cartApi.deletePaymentMethod(service) }
        return when (result) {
            is LoadState.Success -> LoadState.Success(result.data?.cart!!, result.dialog)
            is LoadState.Error -> result
        }
    }

    override suspend fun addDepositProducts(
        service: Service,
        depositProductId: String,
        deposits: List<SingleDeposit>
    ): LoadState<DepositProducts> {
        // Keeps each deposit's brand, category and quantity in the caller's order.
        val request = CartDepositRequest(deposits.map {
            DepositProductRequest(
                it.brandName,
                it.categoryId,
                it.quantity
            )
        })
        // depositProductId is passed as its own argument, next to the request body.
        val result = bisuApiCall {
            cartApi.addCardDepositProducts(
                service,
                depositProductId,
                request
            )
        }
        return when (result) {
            is LoadState.Success -> {
                val products = result.data
                // Both info and cart must be present on success; if either is null the `!!`
                // throws instead of returning LoadState.Error.
                val depositInfo = products?.info!!
                // By this point products is known to be non-null, because the line above would
                // have thrown otherwise; only cart can still be null here.
                LoadState.Success(DepositProducts(depositInfo, products!!.cart!!), result.dialog)
            }
            is LoadState.Error -> result
        }
    }

    override suspend fun emptyCart(service: Service): LoadState<Cart> {
        val result = bisuApiCall { cartApi.emptyCart(service) }
        return when (result) {
            is LoadState.Success -> LoadState.Success(result.data?.cart!!, result.dialog)
            is LoadState.Error -> result
        }
    }

    override suspend fun removeProduct(campaignId: String, service: Service): LoadState<Cart> {
        // campaignId is sent as a CampaignRequest through UpdateSelectedCampaignCoroutine, which
        // sets the selected campaign; clearSelectedCampaign is the call that removes it.
        val result = bisuApiCall(UpdateSelectedCampaignCoroutine(this, service, CampaignRequest(campaignId)))
        return when (result) {
            is LoadState.Success -> LoadState.Success(result.data?.cart!!, result.dialog)
            is LoadState.Error -> result
        }
    }

    override suspend fun getAction(service: Service): LoadState<Unit> =
        bisuApiCall { cartApi.getAction(service) }.toUnitData()

    override suspend fun getCart(service: Service): LoadState<Cart> {
        val result = bisuApiCall { cartApi.getCart(service) }
        return when (result) {
            is LoadState.Success -> LoadState.Success(result.data?.cart!!, result.dialog)
            is LoadState.Error -> result
        }
    }

    override suspend fun getRecommendedProducts(service: Service): LoadState<List<Product>> {
        val result = bisuApiCall { cartApi.getRecommendedProducts(service) }
        // Unlike the cart methods, null data or a null recommendedProducts gives an empty list
        // rather than a thrown exception.
        return when (result) {
            is LoadState.Success -> LoadState.Success(result.data?.recommendedProducts ?: listOf(), result.dialog)
            is LoadState.Error -> result
        }
    }

    override suspend fun updatePaymentMethod(
        service: Service,
        paymentMethod: PaymentMethod
    ): LoadState<Cart> {
        val result = bisuApiCall { cartApi.updatePaymentMethod(service, paymentMethod) }
        val mapped: LoadState<Cart> = when (result) {
            is LoadState.Success -> LoadState.Success(result.data?.cart!!, result.dialog)
            is LoadState.Error -> result
        }
        // Status 471 is reported as NeedCreateBillingAccount
        return if (mapped is LoadState.Error) {
            val exception = mapped.exception
            LoadState.Error(
                if ((exception as? ApiException)?.statusCode == 471) NeedCreateBillingAccount() else exception,
                mapped.dialog
            )
        } else {
            mapped
        }
    }

    override suspend fun updateSlot(service: Service, slot: Slot): LoadState<Cart> {
        // The Slot is passed to the endpoint as given, and the returned cart follows the same null
        // rule as the other cart methods.
        val result = bisuApiCall { cartApi.updateSlot(service, slot) }
        return when (result) {
            is LoadState.Success -> LoadState.Success(result.data?.cart!!, result.dialog)
            is LoadState.Error -> result
        }
    }
}
