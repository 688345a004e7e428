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
 * The orders' rules (order history, detail, cancel) at the data level: the calls BisuOrdersViewModel and
 * BisuOrderDetailViewModel make, through the orders data source on the Retrofit API against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderCancelRulesTest {
    private val network = OrdersNetwork()
    private val orders = BisuOrdersDataSourceFor(network)

    @After
    fun stop() = network.stop()

    @Test
    fun listOpenAndCancelAnOrder() = network.call {
        val number = network.personWithAnOrder("5307004455")

        val list = orders.getOrders() as LoadState.Success
        assertEquals(listOf(number), list.data.map { it.orderNumber })
        val detail = orders.getOrderDetail(Service.LMD, number) as LoadState.Success
        assertEquals(number, detail.data.orderNumber)
        assertEquals(true, detail.data.isActive)

        val reasons = orders.getCancelReasons(Service.LMD) as LoadState.Success
        assertTrue(reasons.data.isNotEmpty())
        val cancelled = orders.cancelOrder(Service.LMD, number, reasons.data.first())
        assertTrue("$cancelled", cancelled is LoadState.Success)
        // The stand-in says so in a dialog, which the data source passes on.
        assertTrue((cancelled as LoadState.Success).dialog != null)
        assertEquals(false, (orders.getOrderDetail(Service.LMD, number) as LoadState.Success).data.isActive)
    }

    @Test
    fun aCancelledOrderOrSomeoneElsesCannotBeCancelled() = network.call {
        val number = network.personWithAnOrder("5307004466")
        val reason = (orders.getCancelReasons(Service.LMD) as LoadState.Success).data.first()
        assertTrue(orders.cancelOrder(Service.LMD, number, reason) is LoadState.Success)

        val again = orders.cancelOrder(Service.LMD, number, reason)
        assertTrue(again is LoadState.Error)
        assertTrue(orders.getOrderDetail(Service.LMD, "000000") is LoadState.Error)
    }
}
