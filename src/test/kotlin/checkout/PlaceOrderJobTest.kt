package checkout

import android.app.Application
import app.invoice.CreateInvoiceInfoUseCase
import app.domain.cart.FetchCartUseCase
import app.model.LoadState
import app.storage2.MmkvStore
import app.tracking.TrackerHub
import com.tencent.mmkv.MMKV
import datasource.CartLocalDataSourceImpl
import datasource.OrderResultLocalDataSourceImpl
import datasource.PaymentMethodLocalDataSourceImpl
import kotlinx.coroutines.Dispatchers
import repeatorder.CreateOrderUseCase
import repeatorder.GetOrderResultUseCase
import tippayment.DeleteInMemoryTipPaymentMethodUseCase
import tr.com.selrerix.app.bisu.presentation.screen.cart.orderresult.BisuOrderResultViewModel
import app.network.source.CoreAddressesRemoteDataSourceImpl
import app.network.source.CoreInvoiceInfoRemoteDataSourceImpl
import app.selrerix.storage.CoreInvoiceInfoLocalDataSourceImpl
import bisu.network.source.BisuCartRemoteDataSourceImpl
import bisu.network.source.BisuOrdersDataSourceImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tr.com.selrerix.app.core.domain.model.AddressRequestModel
import tr.com.selrerix.app.core.domain.model.AddressType
import tr.com.selrerix.app.core.domain.model.InvoiceInfo
import tr.com.selrerix.app.core.domain.model.InvoiceInfoRequest
import tr.com.selrerix.app.core.domain.model.PaymentMethod
import tr.com.selrerix.app.core.domain.model.PaymentMethodType
import tr.com.selrerix.app.core.domain.model.Service

/**
 * J16 (checkout, pay at door) as the app joins it until the checkout screen's view model is in the
 * build: the steps the checkout runs, through the app's use case and data sources on the Retrofit
 * API against the backend stand-in. A market cart at a delivered-to address gets a new invoice
 * info and "pay at door", passes the cart check, and the order is placed with a note and "do not
 * ring the bell" through the checkout's CreateOrderUseCase; the result is the order the stand-in
 * made of that cart, which empties it, and the order result screen's view model shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaceOrderJobTest {
    private val network = CheckoutNetwork()

    @After
    fun stop() = network.stop()

    @Test
    fun placeAnOrderPaidAtTheDoor() = runBlocking {
        network.signIn("5307003344")
        val addresses = CoreAddressesRemoteDataSourceImpl(network.apiCall, network.api(), network.json, network.localization)
        val address = addresses.createAddress(
            AddressRequestModel(address = "Moda Cd. 1", locationId = 340101, type = AddressType.HOME, addressName = "Home", lat = 40.98, lng = 29.03)
        ) as LoadState.Success
        val addressId = address.data.createdAddressId!!

        val cart = BisuCartRemoteDataSourceImpl(network.apiCall, network.api())
        assertTrue(cart.removeItem(addressId, Service.LMD) is LoadState.Success)
        val filled = cart.addItem(Service.LMD, "m-apple", 5) as LoadState.Success
        assertEquals(175.0, filled.data.cartPrice)

        // Invoice information: created in the form, then chosen for the cart.
        val invoice = CreateInvoiceInfoUseCase(
            CoreInvoiceInfoRemoteDataSourceImpl(network.apiCall, network.api(), network.json, network.localization),
            CoreInvoiceInfoLocalDataSourceImpl(network.coreStore)
        ).createInvoiceInfo(InvoiceInfoRequest(type = InvoiceInfo.Type.PERSONAL, name = "Ada", surname = "Yilmaz", taxNumber = "12345678901"))
        invoice as LoadState.Success
        val withInvoice = cart.applyCoupon(invoice.data.id, Service.LMD) as LoadState.Success
        assertEquals(invoice.data.id, withInvoice.data.invoiceInfoId)

        // No payment method yet: the order is refused.
        val orders = BisuOrdersDataSourceImpl(network.apiCall, network.api(), network.json, network.localization)
        assertTrue(orders.createOrder(Service.LMD, true, "Leave it at the door", null, null, null) is LoadState.Error)

        val paid = cart.updatePaymentMethod(Service.LMD, PaymentMethod(type = PaymentMethodType.PAYATDOOR)) as LoadState.Success
        assertEquals(PaymentMethodType.PAYATDOOR, paid.data.paymentMethod?.type)
        assertTrue(cart.checkCart(Service.LMD) is LoadState.Success)

        // The order is placed as the checkout places it (CreateOrderUseCase, on the cart kept
        // locally): the result is kept for the order result screen and the cart is fetched again.
        val bisuStore = MmkvStore(MMKV.mmkvWithID("bisu"), network.json, Dispatchers.IO)
        val localCart = CartLocalDataSourceImpl(bisuStore)
        localCart.saveCart(paid.data)
        val orderResults = OrderResultLocalDataSourceImpl(bisuStore)
        val createOrder = CreateOrderUseCase(
            orders, orderResults, FetchCartUseCase(localCart, cart), localCart,
            CheckoutClient(DeleteInMemoryTipPaymentMethodUseCase(PaymentMethodLocalDataSourceImpl())),
            object : TrackerHub() {}
        )
        val result = createOrder(true, "Leave it at the door", null, null, null)
        result as LoadState.Success
        assertTrue(result.data.orderNumber!!.isNotEmpty())
        assertEquals(true, result.data.isFirstOrder)
        // The stand-in made the order of the cart: the cart is empty again, here and on the server.
        val after = cart.getCart(Service.LMD) as LoadState.Success
        assertTrue(after.data.cartItems.isNullOrEmpty())
        assertTrue(localCart.fetchCart()!!.cartItems.isNullOrEmpty())
        // The order result screen's view model shows the order placed.
        val orderResult = BisuOrderResultViewModel(GetOrderResultUseCase(orderResults))
        assertTrue(network.idleUntil { orderResult.orderResult.value?.orderNumber == result.data.orderNumber })
        val placed = orders.getOrderDetail(Service.LMD, result.data.orderNumber!!) as LoadState.Success
        assertEquals(PaymentMethodType.PAYATDOOR, placed.data.paymentMethod)
    }
}
