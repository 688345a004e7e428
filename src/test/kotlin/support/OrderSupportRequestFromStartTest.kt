package support

import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import app.binding.OrderHeaderBinding
import app.binding.SearchInputBinding
import app.selrerix.orders.OrdersNetwork
import app.selrerix.orders.OrdersScreens
import app.selrerix.orders.tapRow
import app.ui.base2.BaseBindingScreen
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.BisuSupportFragment
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.ordercategories.BisuSupportOrderCategoriesDialog

/**
 * From the program's start: a person whose market order was delivered opens the help centre;
 * the order's card offers help, its categories are listed, one is picked and the request dialog
 * sends the written message about the order, which reaches the backend stand-in; the dialog
 * closes back to the help centre.
 */
@RunWith(RobolectricTestRunner::class)
class OrderSupportRequestFromStartTest {

    @Test
    fun aDeliveredOrdersRequestReachesSupport() {
        val network = OrdersNetwork.ofTheApp()
        val number = network.call { network.personWithADeliveredOrder("5307005577") }
        val app = OrdersScreens.launch()
        val activity = app.activity as MainActivity
        app.navController.navigate("bisu://bisu/support".toUri())
        val slider = app.await<BisuSupportFragment>().binding.bannerList
        assertTrue(AppRunner.idleUntil { slider.adapter?.itemCount == 1 })
        tapRow(slider, 0) // lays the slider out; the card itself takes no tap
        DataBindingUtil.getBinding<OrderHeaderBinding>(slider.layoutManager!!.findViewByPosition(0)!!)!!.buttonSupportOrderAction.performClick()

        AppRunner.reach(activity, R.id.bisuSupportOrderCategoriesDialog)
        val categories = AppRunner.shown<BisuSupportOrderCategoriesDialog>(activity).binding.recyclerView
        assertTrue(AppRunner.idleUntil { categories.adapter?.itemCount == 4 })
        tapRow(categories, 1)

        AppRunner.reach(activity, R.id.bisuSupportOrderRequestDialog)
        val request = AppRunner.shown<BaseBindingScreen<*>>(activity).binding as SearchInputBinding
        assertTrue(request.inputField.text.toString().isNotBlank())
        request.inputField.setText("One apple was missing.")
        request.submitButton.performClick()

        val backend = AppRunner.startBackend()
        assertTrue(AppRunner.idleUntil { backend.messages().any { "order-request" in it } })
        val sent = backend.messages().single { "\"kind\":\"order-request\"" in it }
        assertTrue(sent, listOf("\"actionId\":\"DELIVERED_ORDER\"", "\"categoryId\":\"wrong\"", "One apple was missing.", number).all { it in sent })
        AppRunner.reach(activity, R.id.bisuSupportFragment)
    }
}
