package app.selrerix.orders

import androidx.core.net.toUri
import ixlato.mobi.waterboyandroid.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.BisuOrdersFragment

/**
 * J19 from the program's start: a person who ordered opens the app and the orders link
 * (deep_link_bisu_orders); the order history lists the order from the server.
 */
@RunWith(RobolectricTestRunner::class)
class OrderHistoryJobTest {

    @Test
    fun theOrdersLinkListsThePersonsOrders() {
        val network = OrdersNetwork.ofTheApp()
        val number = network.call { network.personWithAnOrder("5307004411") }

        val app = OrdersScreens.launch()
        app.navController.navigate("bisu://bisu/orders".toUri())
        val screen = app.await<BisuOrdersFragment>()

        AppRunner.idleUntil { screen.viewModel.uiState.value.orders.isNotEmpty() }
        assertEquals(listOf(number), screen.viewModel.uiState.value.orders.map { it.order.orderNumber })
        val rows = screen.getBinding2().recyclerView
        AppRunner.idleUntil { rows.adapter?.itemCount == 1 }
        assertEquals(1, rows.adapter?.itemCount)
    }
}
