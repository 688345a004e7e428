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
 * The prepaid packages' rule at the data level: a bought package is listed, and goes with its cancelled order
 * (the call BisuProfilePrepaidPackagesViewModel makes, on the Retrofit API against the stand-in).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrepaidPackagesRulesTest {
    private val network = OrdersNetwork()
    private val orders = BisuOrdersDataSourceFor(network)

    @After
    fun stop() = network.stop()

    @Test
    fun aBoughtPackageIsListedAndGoesWithItsCancelledOrder() = network.call {
        val number = network.personWithAnOrder("5307004477", Service.LEGACY, "p-package-10", 1)

        val packages = (orders.getPrepaidPackages(Service.LEGACY) as LoadState.Success).data
        assertEquals(1, packages.size)
        assertEquals(true, packages.single().isActive)
        assertEquals(10, packages.single().remainingQuantity)

        val reason = (orders.getCancelReasons(Service.LEGACY) as LoadState.Success).data.first()
        assertTrue(orders.cancelOrder(Service.LEGACY, number, reason) is LoadState.Success)
        val after = (orders.getPrepaidPackages(Service.LEGACY) as LoadState.Success).data.single()
        assertEquals(false, after.isActive)
        assertEquals(true, after.isCanceled)
    }
}
