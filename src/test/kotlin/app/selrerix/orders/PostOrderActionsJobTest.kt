package app.selrerix.orders

import android.app.Application
import app.model.LoadState
import bisu.network.source.OrdersDataSource
import exceptions.ErrorMapWrapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tr.com.selrerix.app.bisu.domain.model.TipType
import tr.com.selrerix.app.core.domain.model.Service

/**
 * J20 (after a market order: rate, complain, tip) as the app joins it until the post-order
 * screens are in the build: the calls of BisuPostOrderActionsViewModel and of the tip section,
 * through the orders data sources on the Retrofit API against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostOrderActionsJobTest {
    private val network = OrdersNetwork()
    private val orders = BisuOrdersDataSourceFor(network)

    @After
    fun stop() = network.stop()

    @Test
    fun rateWithAComplaintAndWorkOutATip() = network.call {
        val number = network.personWithAnOrder("5307005511")
        assertTrue(orders.completeOrder(Service.LMD, number) is LoadState.Success)

        val actions = (orders.getPostOrderActions(Service.LMD, number) as LoadState.Success).data!!
        assertEquals(number, actions.order.orderNumber)
        val complaint = actions.complaintReasons!!.first()
        val rated = orders.rateOrder(Service.LMD, number, 2, complaint.id, "The apples were bruised")
        assertTrue("$rated", rated is LoadState.Success)

        val tip = OrdersDataSource(network.apiCall, network.api()).calculateTip(number, "tip-10", TipType.AMOUNT, 10.0)
        assertEquals(10.0, (tip as LoadState.Success).data.tipPrice)
    }

    @Test
    fun aRatingOutOfRangeComesBackAsAFieldError() = network.call {
        val number = network.personWithAnOrder("5307005522")
        assertTrue(orders.completeOrder(Service.LMD, number) is LoadState.Success)

        val rated = orders.rateOrder(Service.LMD, number, 0, "", "")
        val error = (rated as LoadState.Error).exception
        // The stand-in names the rejected field; the data source keys its localized message by it.
        assertEquals(setOf("rating"), (error as ErrorMapWrapper).errors.keys)
    }
}
