package app.selrerix.orders

import android.app.Application
import app.model.LoadState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tr.com.selrerix.app.core.domain.model.Service

/**
 * J20b (repeat an order) as the app joins it until the repeat-order screens are in the build: the
 * calls of the repeat-order tab and of RepeatOrderUseCase, through the orders data source on the
 * Retrofit API against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepeatOrderJobTest {
    private val network = OrdersNetwork()
    private val orders = BisuOrdersDataSourceFor(network)

    @After
    fun stop() = network.stop()

    @Test
    fun aDeliveredOrderIsListedAndRepeatedIntoTheCart() = network.call {
        val number = network.personWithAnOrder("5307004488")
        val addressId = network.lastAddressId!!
        // Only delivered orders can be repeated from the tab.
        assertEquals(emptyList<String>(), (orders.getRepeatOrders(addressId) as LoadState.Success).data.map { it.orderNumber })
        assertTrue(orders.completeOrder(Service.LMD, number) is LoadState.Success)
        val repeatable = (orders.getRepeatOrders(addressId) as LoadState.Success).data
        assertEquals(listOf(number), repeatable.map { it.orderNumber })

        val cart = orders.repeatOrder(Service.LMD, number, false) as LoadState.Success
        val items = cart.data.cartItems.orEmpty().flatMap { it.items.orEmpty() }
        assertEquals(listOf("m-apple"), items.map { it.id })
    }

    @Test
    fun anOrderThatIsNotYoursIsNotRepeated() = network.call {
        network.personWithAnOrder("5307004499")
        assertTrue(orders.repeatOrder(Service.LMD, "000000", false) is LoadState.Error)
    }
}
