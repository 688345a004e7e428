package app.home

import android.view.View
import app.selrerix.orders.OrdersNetwork
import ixlato.mobi.waterboyandroid.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeFragment
import tr.com.selrerix.app.bisu.presentation.screen.home.home.active_orders.BisuActiveOrdersDialog
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment

/**
 * The home's active orders from the program's start: a person with an order on its way sees the active
 * orders card on the home; it opens the sheet of active orders (generic/active-orders), and a tap
 * on the order opens its detail.
 */
@RunWith(RobolectricTestRunner::class)
class ActiveOrdersJobTest {

    @Test
    fun theHomeCardListsTheActiveOrderAndOpensItsDetail() {
        val network = OrdersNetwork.ofTheApp()
        val number = network.call { network.personWithAnOrder("5307007003") }

        val screens = HomeScreens.launchToHome()
        val home = screens.await<BisuHomeFragment>()
        val card = home.binding.cardView
        assertTrue(AppRunner.idleUntil { card.visibility == View.VISIBLE } || error(Views.describe(home.view)))
        card.performClick()

        val sheet = screens.await<BisuActiveOrdersDialog>()
        val row = { ComposeNodes.tappable(sheet.requireView(), "Moda Cd. 1") }
        assertTrue(AppRunner.idleUntil { row() != null } || error(ComposeNodes.describe(sheet.requireView())))
        ComposeNodes.tap(row()!!)

        val detail = screens.await<BisuOrderDetailFragment>()
        assertTrue(AppRunner.idleUntil { detail.viewModel.uiState.value.order != null })
        assertEquals(number, detail.viewModel.uiState.value.order!!.orderNumber)
    }
}
