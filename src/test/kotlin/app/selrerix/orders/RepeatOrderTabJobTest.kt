package app.selrerix.orders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.DetailScreenBinding
import app.binding.OrderDetailBinding2
import addressusecase.UpdateActiveAddressUseCase
import ixlato.mobi.waterboyandroid.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        val rows = (tab.binding as DetailScreenBinding).listView
        assertTrue(AppRunner.idleUntil { rows.adapter?.itemCount == 1 })
        tapRepeat(rows, 0)

        val cart = network.api<BisuCartApi>()
        assertTrue(AppRunner.idleUntil {
            network.call { cart.getCart(Service.LMD) }.data?.cart?.cartItems.orEmpty().isNotEmpty()
        })
        val items = network.call { cart.getCart(Service.LMD) }.data!!.cart!!.cartItems.orEmpty().flatMap { it.items.orEmpty() }
        assertEquals(listOf("m-apple" to 5), items.map { it.id to it.quantity })
    }

    /** Taps the "repeat" button of the order row at [position], laid out as the list shows it. */
    private fun tapRepeat(rows: RecyclerView, position: Int) {
        rows.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST)
        )
        rows.layout(0, 0, rows.measuredWidth, rows.measuredHeight)
        val row = rows.findViewHolderForAdapterPosition(position) as BindingHolder<*, *>
        (row.binding as OrderDetailBinding2).repeatButton.performClick()
    }
}
