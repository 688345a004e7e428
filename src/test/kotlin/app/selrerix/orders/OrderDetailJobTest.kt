package app.selrerix.orders

import android.os.Looper
import android.view.View
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getRecyclerView
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.BisuOrdersFragment
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment
import java.time.Duration

/**
 * From the program's start: the orders link (deep_link_bisu_orders) lists the person's order
 * from the server; a tap on it opens its detail (action_bisuOrdersFragment_to_bisuOrderDetailFragment), whose
 * "Cancel order" button asks for a reason, then for confirmation, and cancels the order.
 */
@RunWith(RobolectricTestRunner::class)
class OrderDetailJobTest {

    @Test
    fun aTapOnTheOrderOpensItsDetailWhereItIsCancelled() {
        val network = OrdersNetwork.ofTheApp()
        val number = network.call { network.personWithAnOrder("5307004422") }

        val app = OrdersScreens.launch()
        app.navController.navigate("bisu://bisu/orders".toUri())
        val orders = app.await<BisuOrdersFragment>()
        val rows: RecyclerView = orders.getBinding2().recyclerView
        assertTrue(AppRunner.idleUntil { rows.adapter?.itemCount == 1 })
        assertEquals(listOf(number), orders.viewModel.uiState.value.orders.map { it.order.orderNumber })
        tapRow(rows, 0)

        val detail = app.await<BisuOrderDetailFragment>()
        assertTrue(AppRunner.idleUntil { detail.viewModel.uiState.value.order != null })
        val order = detail.viewModel.uiState.value.order!!
        assertEquals(number, order.orderNumber)
        assertEquals(true, order.isActive)

        // the order's actions are buttons: "Cancel order" opens the reasons sheet
        val actions = detail.getBinding2().orderActionsView
        assertTrue(AppRunner.idleUntil(5_000) { actions.childCount > 0 })
        val cancel = (0 until actions.childCount).map { actions.getChildAt(it) as android.widget.Button }
            .single { it.text == "Cancel order" }
        cancel.performClick()
        assertTrue(AppRunner.idleUntil { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true })
        val reasons = ShadowDialog.getLatestDialog() as MaterialDialog
        tapRow(reasons.getRecyclerView(), 0)
        // then the confirmation sheet: its positive button cancels
        assertTrue(AppRunner.idleUntil { ShadowDialog.getLatestDialog() !== reasons && ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonPositiveAction).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertTrue(AppRunner.idleUntil { detail.viewModel.uiState.value.order?.isActive == false })
    }
}
