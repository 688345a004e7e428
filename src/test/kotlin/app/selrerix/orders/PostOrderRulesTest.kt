package app.selrerix.orders

import android.app.Application
import app.model.LoadState
import exceptions.ErrorMapWrapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tr.com.selrerix.app.core.domain.model.Service

/**
 * The rating's error path: a rating out of range comes back as a field error, which the post-order
 * actions screen (proceedRate) shows on the field the server names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostOrderRulesTest {
    private val network = OrdersNetwork()
    private val orders = BisuOrdersDataSourceFor(network)

    @After
    fun stop() = network.stop()

    @Test
    fun aRatingOutOfRangeComesBackAsAFieldError() = network.call {
        val number = network.personWithAnOrder("5307005522")
        orders.completeOrder(Service.LMD, number)

        val rated = orders.rateOrder(Service.LMD, number, 0, "", "")
        val error = (rated as LoadState.Error).exception
        // The stand-in names the rejected field; the data source keys its localized message by it.
        assertEquals(setOf("rating"), (error as ErrorMapWrapper).errors.keys)
    }
}
