package app.selrerix.orders

import android.widget.Button
import androidx.core.net.toUri
import androidx.navigation.fragment.NavHostFragment
import app.model.LoadState
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.cart.tip.BisuTipsFragment
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.BisuPostOrderActionsFragment
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.BisuOrdersFragment
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment
import tr.com.selrerix.app.core.domain.model.Service

/**
 * J20 from the program's start: a person whose market order was delivered opens it from the order
 * history and taps "Rate order", which opens the post-order actions screen with the tips for the
 * courier; they give two stars, pick a complaint reason, write what went wrong and send it, and the
 * server keeps the rating.
 */
@RunWith(RobolectricTestRunner::class)
class PostOrderActionsJobTest {

    @Test
    fun aDeliveredOrderIsRatedWithAComplaint() {
        val network = OrdersNetwork.ofTheApp()
        val orders = BisuOrdersDataSourceFor(network)
        val number = network.call {
            network.personWithAnOrder("5307005511").also { orders.completeOrder(Service.LMD, it) }
        }

        val app = OrdersScreens.launch()
        app.navController.navigate("bisu://bisu/orders".toUri())
        val list = app.await<BisuOrdersFragment>().getBinding2().recyclerView
        assertTrue(AppRunner.idleUntil { list.adapter?.itemCount == 1 })
        tapRow(list, 0)
        val detail = app.await<BisuOrderDetailFragment>()
        val actions = detail.getBinding2().orderActionsView
        assertTrue(AppRunner.idleUntil { actions.childCount > 0 })
        (0 until actions.childCount).map { actions.getChildAt(it) as Button }.single { it.text == "Rate order" }.performClick()

        val screen = app.await<BisuPostOrderActionsFragment>()
        assertTrue(AppRunner.idleUntil { screen.viewModel.messageFlow.value.order != null })
        assertEquals(number, screen.viewModel.messageFlow.value.order!!.orderNumber)
        // the tips for the courier are listed inside it (bisu_tips_graph)
        val tips = screen.childFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        assertTrue(AppRunner.idleUntil { tips.childFragmentManager.primaryNavigationFragment is BisuTipsFragment })
        val binding = screen.getBinding2()
        binding.ratingBar.rating = 2f
        val reasons = binding.itemList
        assertTrue(AppRunner.idleUntil { (reasons.adapter?.itemCount ?: 0) > 0 })
        tapRow(reasons, 0)
        binding.commentInput.setText("The apples were bruised")
        AppRunner.idleUntil(1_000) { false }
        val state = screen.viewModel.messageFlow.value
        assertEquals(2, state.star)
        assertEquals(state.complaintReasons!!.first(), state.selectedComplaintReason)
        binding.positiveButton.performClick()

        // the server has the rating: the order offers no rating any more
        assertTrue(AppRunner.idleUntil {
            val order = network.call { orders.getOrderDetail(Service.LMD, number) } as LoadState.Success
            order.data.actions.orEmpty().any { it.id == Order.Action.Id.RATING && it.isAvailable == false }
        })
    }
}
