/*
 * Places an order for the locally stored cart and, when the remote call succeeds, runs the
 * follow-up work in parallel. invoke reads the cart, requires both the cart and its service to be
 * present, sends the order through the remote data source and returns that call's LoadState
 * unchanged. Only a Success carrying non-null data starts four concurrent jobs: tracking, saving
 * the result, fetching the cart again and clearing checkout. invoke does not return until all four
 * jobs have finished.
 */
package repeatorder

import datasource.CartLocalDataSourceImpl
import app.cart.repository.OrderStore
import app.domain.cart.FetchCartUseCase
import app.model.LoadState
import app.tracking.TrackerHub
import app.tracking.Trackable
import analytics3.OrderEventSetup
import bisu.network.source.BisuOrdersDataSourceImpl
import checkout.CheckoutClient
import datasource.OrderResultLocalDataSourceImpl
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import repository2.OrderRemoteDataSource
import tr.com.selrerix.app.bisu.domain.model.MasterpassPurchase
import tr.com.selrerix.app.bisu.domain.model.OrderResult
import tr.com.selrerix.app.core.domain.model.DranovoPurchase
import tr.com.selrerix.app.core.domain.model.GalratorPurchase
import numbers.NumberParser

class CreateOrderUseCase(
    dataSource: BisuOrdersDataSourceImpl,
    localDataSource: OrderResultLocalDataSourceImpl,
    cartRepository: FetchCartUseCase,
    cartProvider: CartLocalDataSourceImpl,
    checkoutClient: CheckoutClient,
    tracker: TrackerHub
) {
    // 초기화 코드(생성자 본문): 의존 객체들을 인터페이스로 업캐스팅해 저장.
    private val gateway: OrderRemoteDataSource = dataSource
    private val orderStore: OrderStore = localDataSource
    private val cartRepository: FetchCartUseCase = cartRepository
    private val cartProvider: CartLocalDataSourceImpl = cartProvider
    private val checkoutClient: CheckoutClient = checkoutClient
    private val tracker: TrackerHub = tracker

    suspend operator fun invoke(
        is3dSecure: Boolean?,
        orderNote: String?,
        masterpass: MasterpassPurchase?,
        dranovo: DranovoPurchase?,
        galrator: GalratorPurchase?
    ): LoadState<OrderResult> {
        val cart = cartProvider.fetchCart()
        val service = cart?.service

        // A missing cart and a cart without a service both return an error before any remote call,
        // so no order is sent.
        if (cart == null || service == null) {
            return LoadState.error("Cart.service cannot be null!")
        }

        // A null note is sent as an empty string. The three purchase arguments are passed through
        // as given.
        val result = gateway.createOrder(service, is3dSecure, orderNote.orEmpty(), masterpass, dranovo, galrator)

        // On success: track, store the result, refresh the cart and clear checkout in parallel
        (result as? LoadState.Success)?.data?.let { data ->
            coroutineScope {
                // coroutineScope waits for every launched child. If one child fails, the others
                // are cancelled and the failure is thrown from invoke instead of the result being
                // returned.
                listOf(
                    launch {
                        // Tracking is skipped when the cart has no payment method type. A missing
                        // order number, location or cart id becomes an empty string, while a null
                        // slot field is written into startDate as the text null.
                        cart.paymentMethod?.type?.let { paymentType ->
                        tracker.dispatch(
                            Trackable.build(
                                OrderEventSetup(
                                    total = NumberParser.toDouble(cart.price),
                                    discount = NumberParser.toDouble(cart.fullPrice),
                                    orderId = data.orderNumber ?: "",
                                    startDate = "${cart.slot?.date} ${cart.slot?.timeLabel}",
                                    location = cart.address?.locationId?.toString() ?: "",
                                    transactionId = cart.id ?: "",
                                    products = ArrayList(cart.cartItems.orEmpty().flatMap { it.items.orEmpty() }),
                                    paymentMethod = paymentType,
                                    service = service,
                                    isFirstOrder = data.isFirstOrder == true
                                )
                            )
                        )
                        }
                    },
                    launch { orderStore.putOrderResult(data) },
                    launch { cartRepository(null) },
                    launch { checkoutClient.clearCheckout() }
                ).joinAll()
            }
        }

        // Any state other than Success reaches the caller unchanged, with no side effects run.
        return result
    }
}
