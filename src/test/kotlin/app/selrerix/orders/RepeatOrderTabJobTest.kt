package app.selrerix.orders

import app.binding.DetailScreenBinding
import app.binding.OrderDetailBinding2
import addressusecase.UpdateActiveAddressUseCase
import ixlato.mobi.waterboyandroid.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.bisu.network.api.BisuCartApi
import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.BisuRepeatOrderFragment
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.library.android.helper.BindingHolder
import usecase.address.FetchAddressesUseCase

/**
 * J20b from the program's start, from the repeat-order tab: a signed-in person whose market order
 * was delivered (at the address they chose as active) opens the centre tab and taps the order's
 * "repeat" button; its products are put into the (empty) cart again, on the server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RepeatOrderTabJobTest {

    @Test
    fun aDeliveredOrderIsRepeatedFromTheTab() {
        val network = OrdersNetwork.ofTheApp()
        network.call {
            val number = network.personWithAnOrder("5307004466")
            BisuOrdersDataSourceFor(network).completeOrder(Service.LMD, number)
        }

        val app = OrdersScreens.launch()
        val home = (AppRunner.call { AppRunner.build<FetchAddressesUseCase>().fetch() } as app.model.LoadState.Success).data.single()
        AppRunner.call { AppRunner.build<UpdateActiveAddressUseCase>()(home.id) }

        (app.activity as MainActivity).binding.navButtonRepeatOrder.performClick()
        val tab = app.await<BisuRepeatOrderFragment>()
        val screen = tab.binding as DetailScreenBinding
        // The market order's row, laid out in the market list; no guest text over it.
        val rows = screen.actionsView
        assertTrue(AppRunner.idleUntil { rows.findViewHolderForAdapterPosition(0) != null })
        assertEquals(1, rows.adapter?.itemCount)
        assertFalse(screen.footerView.isShown)
        val row = (rows.findViewHolderForAdapterPosition(0) as BindingHolder<*, *>).binding as OrderDetailBinding2
        AppRunner.screenshot(app.activity.window.decorView, "repeat-order-tab")
        // Its "repeat" button.
        AppRunner.tap(row.repeatButton, "the order row's repeat button")

        val cart = network.api<BisuCartApi>()
        assertTrue(AppRunner.idleUntil {
            network.call { cart.getCart(Service.LMD) }.data?.cart?.cartItems.orEmpty().isNotEmpty()
        })
        val items = network.call { cart.getCart(Service.LMD) }.data!!.cart!!.cartItems.orEmpty().flatMap { it.items.orEmpty() }
        assertEquals(listOf("m-apple" to 5), items.map { it.id to it.quantity })
    }
}
