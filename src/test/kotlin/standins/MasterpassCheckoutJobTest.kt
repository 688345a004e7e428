package standins

import app.model.LoadState
import app.selrerix.orders.MasterpassCards
import bisu.network.source.BisuOrdersDataSourceImpl
import app.payment.masterpass.MasterpassCardItem
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.AppRunner.build
import ixlato.mobi.waterboyandroid.AppRunner.call
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payments.fillMarketCart
import payments.checkoutSelection
import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.bisu.presentation.screen.cart.orderresult.BisuOrderResultFragment
import tr.com.selrerix.app.core.domain.model.PaymentMethodType
import tr.com.selrerix.app.core.domain.model.Service

/**
 * A checkout paid with a registered Masterpass card, from the app's start: the order button buys with the
 * card at Masterpass (the SDK stand-in) under the token the backend issued, and the order goes to the
 * backend with what Masterpass handed back; the stand-in places it. A card paid with before goes
 * straight through; a card's first purchase opens the 3-D Secure screen, which comes back with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class MasterpassCheckoutJobTest {

    @Test
    fun aCardPaidWithBeforeBuysAtOnce() {
        val (activity, visited) = checkoutWithCard("5307008811", "Kartim", paidWithBefore = true)
        AppRunner.reach(activity, R.id.bisuOrderResultFragment)
        assertFalse(R.id.taldetraDialogFragment in visited)
        assertPlacedWithMasterpass(activity)
    }

    @Test
    fun aCardsFirstPurchasePassesThrough3dSecure() {
        val (activity, visited) = checkoutWithCard("5307008812", "Yeni kartim", paidWithBefore = false)
        AppRunner.reach(activity, R.id.bisuOrderResultFragment)
        assertTrue(R.id.taldetraDialogFragment in visited)
        assertPlacedWithMasterpass(activity)
    }

    /**
     * Signed in with a market cart paid by the registered card [card], at the checkout: taps the order
     * button. Returns the activity and the screens the navigation went to from then on.
     */
    private fun checkoutWithCard(phone: String, card: String, paidWithBefore: Boolean): Pair<MainActivity, List<Int>> {
        val activity = AppRunner.signedIn(phone)
        MasterpassCards.register(card, paidWithBefore)
        fillMarketCart()

        // The payment panel opens the selection; the card's row sets it on the cart.
        val (checkout, selection) = checkoutSelection(activity)
        assertTrue(AppRunner.idleUntil { selection.paymentMethodsAdapter.currentList.any { (it as? MasterpassCardItem)?.card?.name == card } })
        assertTrue(AppRunner.settle())
        val row = selection.paymentMethodsAdapter.currentList.indexOfFirst { (it as? MasterpassCardItem)?.card?.name == card }
        selection.binding.rightList.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        AppRunner.reach(activity, R.id.bisuCheckoutFragment)
        assertTrue(AppRunner.idleUntil { checkout.viewModel.cartState.value.paymentMethod?.type == PaymentMethodType.MASTERPASS })
        assertTrue(AppRunner.idleUntil { checkout.viewModel.cartState.value.cart?.cartItems?.isNotEmpty() == true })
        val button = checkout.binding.orderInclude.orderButton
        assertTrue(AppRunner.idleUntil { button.isShown && button.height > 0 })
        val visited = mutableListOf<Int>()
        activity.navController.addOnDestinationChangedListener { _, destination, _ -> visited += destination.id }
        button.performClick()
        return activity to visited
    }

    private fun assertPlacedWithMasterpass(activity: MainActivity) {
        val result = AppRunner.shown<BisuOrderResultFragment>(activity)
        assertTrue(AppRunner.idleUntil { result.viewModel.orderResult.value != null })
        val number = result.viewModel.orderResult.value!!.orderNumber!!
        val placed = (call { build<BisuOrdersDataSourceImpl>().getOrderDetail(Service.LMD, number) } as LoadState.Success).data
        assertEquals(PaymentMethodType.MASTERPASS, placed.paymentMethod)
        assertEquals(5, placed.orderItems!!.single().quantity)
    }
}
