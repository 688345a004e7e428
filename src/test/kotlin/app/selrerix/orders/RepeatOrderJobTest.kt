/*
 * Drives a repeat order through the launched app's screens and checks the result on the server. A
 * delivered order is set up first on the app's own backend (AppRunner's), then the app is
 * launched. The test goes from the order history to the order's detail, taps the action, and polls
 * the server's cart until items appear.
 */
package app.selrerix.orders

import androidx.core.net.toUri
import ixlato.mobi.waterboyandroid.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tr.com.selrerix.app.bisu.network.api.BisuCartApi
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.BisuOrdersFragment
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment
import tr.com.selrerix.app.core.domain.model.Service

/**
 * J20b from the program's start, from the order's detail: a person whose market order was
 * delivered opens it from the order history and taps "Repeat order"; its products are put into
 * the (empty) cart again, on the server.
 */
@RunWith(RobolectricTestRunner::class)
class RepeatOrderJobTest {

    @Test
    fun aDeliveredOrderIsRepeatedIntoTheCart() {
        val network = OrdersNetwork.ofTheApp()
        // The setup runs inside network.call so its suspending API calls leave the main thread
        // free while the looper is idled.
        network.call {
            val number = network.personWithAnOrder("5307004433")
            BisuOrdersDataSourceFor(network).completeOrder(Service.LMD, number)
        }

        // The launch comes after the order exists, so the history loads it on its first fetch.
        val app = OrdersScreens.launch()
        app.navController.navigate("bisu://bisu/orders".toUri())
        val orders = app.await<BisuOrdersFragment>()
        val rows = orders.getBinding2().recyclerView
        // The person has exactly one order, so the list is expected to settle at one row.
        assertTrue(AppRunner.idleUntil { rows.adapter?.itemCount == 1 })
        tapRow(rows, 0)

        val detail = app.await<BisuOrderDetailFragment>()
        val actions = detail.getBinding2().orderActionsView
        assertTrue(AppRunner.idleUntil { actions.childCount > 0 })
        // single() fails if no action button, or more than one, shows this text.
        val repeat = (0 until actions.childCount).map { actions.getChildAt(it) as android.widget.Button }
            .single { it.text == "Repeat order" }
        repeat.performClick()

        val cart = network.api<BisuCartApi>()
        // Each poll reads the cart with the token AuthStorage holds, which personWithAnOrder set,
        // so it is this person's cart being read.
        assertTrue(AppRunner.idleUntil {
            network.call { cart.getCart(Service.LMD) }.data?.cart?.cartItems.orEmpty().isNotEmpty()
        })
        val items = network.call { cart.getCart(Service.LMD) }.data!!.cart!!.cartItems.orEmpty().flatMap { it.items.orEmpty() }
        // Items are flattened across the cart's groups and must match personWithAnOrder's
        // defaults, product m-apple with quantity 5.
        assertEquals(listOf("m-apple" to 5), items.map { it.id to it.quantity })
    }
}
