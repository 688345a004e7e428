package app.selrerix.orders

import android.view.View
import android.widget.Button
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.binding.RatingDialogBinding
import app.model.LoadState
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.list.getRecyclerView
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.cart.slots.BisuSlotsDialogFragment
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.BisuOrdersFragment
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment
import tr.com.selrerix.app.core.domain.model.Service

/**
 * The other order actions and the slots dialog's order entry, from the program's start: from an order's
 * detail (reached from the order history), the person moves their water order to another delivery
 * slot in the slots dialog, asks for help with an LMD order giving a reason, and rates a delivered
 * water order in its bottom sheet; says an order on its way is late, then that it arrived; and asks
 * for the deposit of a delivered water order back.
 */
@RunWith(RobolectricTestRunner::class)
class OrderActionsJobTest {

    private val network by lazy { OrdersNetwork.ofTheApp() }
    private val orders by lazy { BisuOrdersDataSourceFor(network) }

    /** Opens the order history, then the only order's detail; returns it once its actions show. */
    private fun openTheOrder(app: OrdersScreens): BisuOrderDetailFragment {
        app.navController.navigate("bisu://bisu/orders".toUri())
        val list = app.await<BisuOrdersFragment>().getBinding2().recyclerView
        assertTrue(AppRunner.idleUntil { list.adapter?.itemCount == 1 })
        tapRow(list, 0)
        val detail = app.await<BisuOrderDetailFragment>()
        assertTrue(AppRunner.idleUntil { detail.getBinding2().orderActionsView.childCount > 0 })
        return detail
    }

    private fun tapAction(detail: BisuOrderDetailFragment, text: String) {
        val actions = detail.getBinding2().orderActionsView
        (0 until actions.childCount).map { actions.getChildAt(it) as Button }.single { it.text == text }.performClick()
    }

    private fun action(detail: BisuOrderDetailFragment, id: Order.Action.Id): Order.Action? =
        detail.viewModel.uiState.value.order?.actions.orEmpty().singleOrNull { it.id == id }

    private fun order(service: Service, number: String): Order =
        (network.call { orders.getOrderDetail(service, number) } as LoadState.Success).data

    @Test
    fun aWaterOrderIsMovedToAnotherSlot() {
        val number = network.call { network.personWithAnOrder("5307006611", Service.LEGACY, "p-kaynak-19", 2, slotted = true) }
        val app = OrdersScreens.launch()
        val detail = openTheOrder(app)
        tapAction(detail, "Change delivery time")

        // the slots the server offers for the order, by day
        val activity = app.activity as MainActivity
        AppRunner.reach(activity, R.id.bisuSlotsDialogFragment)
        val dialog = AppRunner.shown<BisuSlotsDialogFragment>(activity)
        assertTrue(AppRunner.idleUntil { dialog.viewModel.slotsState.value.isNotEmpty() })
        // the last open slot of the first day that has two: a tap on its row picks it
        val days = dialog.viewModel.slotsState.value
        val day = days.indexOfFirst { it.slots.count { slot -> slot.isActive } > 1 }
        val position = days[day].slots.indexOfLast { it.isActive }
        val chosen = days[day].slots[position]
        val pager = dialog.binding.viewPager
        pager.setCurrentItem(day, false)
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 1920)
        val rows = (pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(day) as RecyclerView
        assertTrue(AppRunner.idleUntil { rows.adapter?.itemCount == days[day].slots.size })
        tapRow(rows, position)

        // back on the order's detail, the order is moved to that slot: its day and its time (the order's
        // first open slot may already be at that time, on another day, when it is the last one of today)
        AppRunner.reach(activity, R.id.bisuOrderDetailFragment)
        assertTrue(AppRunner.idleUntil {
            detail.viewModel.uiState.value.order?.let {
                it.deliveryDate?.startsWith(chosen.date) == true && it.deliveryDateFormatted?.endsWith(chosen.timeLabel) == true
            } == true
        })
        assertTrue(order(Service.LEGACY, number).deliveryDate!!.startsWith(chosen.date))
    }

    @Test
    fun helpIsAskedForAnOrderWithAReason() {
        val number = network.call { network.personWithAnOrder("5307006622") }
        val detail = openTheOrder(OrdersScreens.launch())
        tapAction(detail, "I need help")

        // the reasons the server offers, in a sheet: a tap on one sends the request
        assertTrue(AppRunner.idleUntil { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true })
        val reasons = ShadowDialog.getLatestDialog() as MaterialDialog
        tapRow(reasons.getRecyclerView(), 1)
        assertTrue(AppRunner.idleUntil {
            network.backend.messages().any { it.contains("\"orderNumber\":\"$number\"") && it.contains("A product is damaged") }
        })
    }

    @Test
    fun aDeliveredWaterOrderIsRatedInItsBottomSheet() {
        network.call {
            network.personWithAnOrder("5307006633", Service.LEGACY, "p-kaynak-19", 2).also { orders.completeOrder(Service.LEGACY, it) }
        }
        val detail = openTheOrder(OrdersScreens.launch())
        tapAction(detail, "Rate order")

        // a water order is rated in a bottom sheet: four stars, then send
        assertTrue(AppRunner.idleUntil { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true })
        val sheet = ShadowDialog.getLatestDialog() as MaterialDialog
        val rating = DataBindingUtil.getBinding<RatingDialogBinding>(sheet.getCustomView())!!
        rating.ratingBar.rating = 4f
        rating.buttonSend.performClick()
        assertTrue(AppRunner.idleUntil { !sheet.isShowing })
        // the server keeps the rating; the detail, fetched again, offers none any more
        assertTrue(AppRunner.idleUntil {
            detail.viewModel.uiState.value.order?.actions.orEmpty().any { it.id == Order.Action.Id.RATING && it.isAvailable == false }
        })
    }

    @Test
    fun anOrderOnItsWayIsReportedLateThenReceived() {
        network.call { network.personWithAnOrder("5307006644") }
        // the half hour the market gives itself passes: the order is on its way, and late
        network.backend.later(Duration.ofMinutes(31))
        val detail = openTheOrder(OrdersScreens.launch())
        tapAction(detail, "My order is late")
        // the detail, fetched again, no longer offers to report it
        assertTrue(AppRunner.idleUntil { action(detail, Order.Action.Id.DELAYED)?.isAvailable == false })

        tapAction(detail, "I received my order")
        // delivered: the detail now offers to rate it
        assertTrue(AppRunner.idleUntil { action(detail, Order.Action.Id.RATING)?.isAvailable == true })
        assertEquals(null, action(detail, Order.Action.Id.COMPLETE))
    }

    @Test
    fun theDepositOfADeliveredWaterOrderIsAskedBack() {
        network.call {
            network.personWithAnOrder("5307006655", Service.LEGACY, "p-kaynak-19", 2, deposits = true)
                .also { orders.completeOrder(Service.LEGACY, it) }
        }
        val detail = openTheOrder(OrdersScreens.launch())
        tapAction(detail, "Refund deposit")
        // the refund is asked for once: the detail, fetched again, offers it no more
        assertTrue(AppRunner.idleUntil { action(detail, Order.Action.Id.DEPOSIT_REFUND)?.isAvailable == false })
    }
}
