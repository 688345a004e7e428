package app.selrerix.orders

import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import ixlato.mobi.waterboyandroid.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.BisuOrdersFragment
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment

/**
 * J19 from the program's start, the order's detail: from the order history a tap on the order
 * opens its detail (action_bisuOrdersFragment_to_bisuOrderDetailFragment), which loads the order
 * and offers its actions.
 */
@RunWith(RobolectricTestRunner::class)
class OrderDetailJobTest {

    @Test
    fun aTapOnTheOrderOpensItsDetail() {
        val network = OrdersNetwork.ofTheApp()
        val number = network.call { network.personWithAnOrder("5307004422") }

        val app = OrdersScreens.launch()
        app.navController.navigate("bisu://bisu/orders".toUri())
        val orders = app.await<BisuOrdersFragment>()
        val rows: RecyclerView = orders.getBinding2().recyclerView
        assertTrue(AppRunner.idleUntil { rows.adapter?.itemCount == 1 })
        // the order's row as the list shows it, tapped
        val adapter = rows.adapter!!
        val row = adapter.createViewHolder(rows, adapter.getItemViewType(0))
        adapter.bindViewHolder(row, 0)
        row.itemView.performClick()

        val detail = app.await<BisuOrderDetailFragment>()
        assertTrue(AppRunner.idleUntil { detail.viewModel.uiState.value.order != null })
        val order = detail.viewModel.uiState.value.order!!
        assertEquals(number, order.orderNumber)
        assertEquals(true, order.isActive)
        // the order's actions are offered as buttons
        val actions = detail.getBinding2().orderActionsView
        assertTrue(AppRunner.idleUntil(5_000) { actions.childCount > 0 })
    }
}
