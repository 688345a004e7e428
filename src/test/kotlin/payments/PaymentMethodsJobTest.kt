package payments

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.domain.cart.UpdateCartProductUseCase
import app.drawer.BisuProfileFragmentDirections
import app.model.LoadState
import app.payment.masterpass.MasterpassCardItem
import app.selrerix.orders.MasterpassCards
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import org.robolectric.shadows.ShadowDialog
import bisu.network.source.BisuCartRemoteDataSourceImpl
import cashpayment.CashPaymentItem
import checkout.CheckoutTestApp
import ixlato.mobi.waterboyandroid.AppRunner.build
import ixlato.mobi.waterboyandroid.AppRunner.call
import datasource.CartLocalDataSourceImpl
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository2.CartApi
import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutFragment
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsFragment
import tr.com.selrerix.app.bisu.presentation.screen.payment.selection.BisuPaymentMethodSelectionFragment
import tr.com.selrerix.app.bisu.presentation.screen.profile.paymentmethods.BisuProfilePaymentMethodsFragment
import tr.com.selrerix.app.core.domain.model.PaymentMethodType
import tr.com.selrerix.app.core.domain.model.Service

/**
 * From the app's start: the payment methods screen (BisuPaymentMethodsFragment, in the payment
 * graph of the screen that holds it) lists the ways to add a method from the profile; from the
 * checkout, its "change" panel opens the payment method selection, which lists what the stand-in
 * offers for the cart; a tap on the pay at door row sets it on the cart and goes back to the checkout,
 * whose payment panel then shows pay at door.
 */
/** The payment methods screen in the payment graph of [host]. */
internal fun methodsIn(host: Fragment): BisuPaymentMethodsFragment {
    val navHost = host.childFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
    assertTrue(AppRunner.idleUntil { navHost.childFragmentManager.fragments.any { it is BisuPaymentMethodsFragment } })
    return navHost.childFragmentManager.fragments.filterIsInstance<BisuPaymentMethodsFragment>().single()
}

/** A market cart of five apples (or [quantity] of [product] of [service]) at a confirmed address, for the signed-in person. */
internal fun fillMarketCart(service: Service = Service.LMD, product: String = "m-apple", quantity: Int = 5) {
    val addressId = CheckoutTestApp.addConfirmedAddress()
    val cart = call { build<CartApi>().removeItem(addressId, service) } as LoadState.Success
    call { build<CartLocalDataSourceImpl>().saveCart(cart.data) }
    call { build<UpdateCartProductUseCase>()(service, product, quantity) }
}

/** Cart → checkout, whose payment panel opens the selection: the checkout and the selection's payment methods screen. */
internal fun checkoutSelection(activity: MainActivity): Pair<BisuCheckoutFragment, BisuPaymentMethodsFragment> {
    AppRunner.open(activity, "bisu://bisu/cart", R.id.bisuCartFragment)
    activity.navController.navigate(R.id.action_bisuCartFragment_to_bisuCheckoutFragment)
    AppRunner.reach(activity, R.id.bisuCheckoutFragment)
    val checkout = AppRunner.shown<BisuCheckoutFragment>(activity)
    methodsIn(checkout).binding.leftPanel.performClick()
    AppRunner.reach(activity, R.id.bisuPaymentMethodSelectionFragment)
    return checkout to methodsIn(AppRunner.shown<BisuPaymentMethodSelectionFragment>(activity))
}

/** Profile → payment methods: the payment methods screen it holds. */
internal fun profilePaymentMethods(activity: MainActivity): BisuPaymentMethodsFragment {
    AppRunner.open(activity, "bisu://bisu/profile?showBottomNavigation=false", R.id.bisuProfileFragment)
    activity.navController.navigate(BisuProfileFragmentDirections.ActionToPaymentMethods())
    AppRunner.reach(activity, R.id.bisuProfilePaymentMethodsFragment)
    return methodsIn(AppRunner.shown<BisuProfilePaymentMethodsFragment>(activity))
}

/** Taps the add row of [type] in [list], once the helpers' loads (the Galrator account among them) have landed. */
internal fun tapAdd(list: BisuPaymentMethodsFragment, type: PaymentMethodType) {
    AppRunner.settle()
    assertTrue(AppRunner.idleUntil { list.addPaymentMethodAdapter.currentList.any { it.type == type } })
    val row = list.addPaymentMethodAdapter.currentList.indexOfFirst { it.type == type }
    list.binding.leftList.scrollToPosition(row)
    assertTrue(AppRunner.idleUntil { list.binding.leftList.findViewHolderForAdapterPosition(row) != null })
    list.binding.leftList.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
}

/** The SDK screen [from] started (for a result when [from] is an SDK screen), created and shown. */
internal fun <A : Activity> startedSdkScreen(from: Activity, type: Class<A>): Pair<A, Intent> {
    var intent: Intent? = null
    AppRunner.idleUntil {
        intent = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        intent != null
    }
    assertEquals(type.name, intent!!.component?.className)
    return Robolectric.buildActivity(type, intent).setup().get() to intent!!
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaymentMethodsJobTest {

    @Test
    fun fromProfileAndCheckoutPayAtDoor() {
        val activity = AppRunner.signedIn("5307004455")
        fillMarketCart()

        // Profile → payment methods: the ways to add a method, none saved yet.
        val profileList = profilePaymentMethods(activity)
        // Each helper's load runs first (Dranovo's add button is hidden while its card is looked up).
        val toAdd = listOf(PaymentMethodType.MASTERPASS, PaymentMethodType.BKM, PaymentMethodType.HOPI, PaymentMethodType.DRANOVO, PaymentMethodType.GALRATOR)
        AppRunner.idleUntil { profileList.addPaymentMethodAdapter.currentList.map { it.type } == toAdd }
        assertEquals(toAdd, profileList.addPaymentMethodAdapter.currentList.map { it.type })
        assertTrue(profileList.paymentMethodsAdapter.currentList.isEmpty())
        // The helpers read the unlinked BKM card and Hopi balance ("not linked": no data) without a fault.
        assertTrue(ShadowLog.getLogs().none { "MissingFieldException" in "${it.msg} ${it.throwable}" })

        // Checkout: its payment method panel opens the selection.
        // The cart's methods: Masterpass, Dranovo and Galrator to add, pay at door to pick.
        val (checkout, selection) = checkoutSelection(activity)
        assertTrue(AppRunner.idleUntil { selection.paymentMethodsAdapter.currentList.any { it is CashPaymentItem } })
        val offered = listOf(PaymentMethodType.MASTERPASS, PaymentMethodType.DRANOVO, PaymentMethodType.GALRATOR)
        AppRunner.idleUntil { selection.addPaymentMethodAdapter.currentList.map { it.type } == offered }
        assertEquals(offered, selection.addPaymentMethodAdapter.currentList.map { it.type })
        // The checkout's and the selection's own cart loads land first: a cart reply that lands after the pick would
        // put the cart without its method back.
        assertTrue(AppRunner.settle())
        val row = selection.paymentMethodsAdapter.currentList.indexOfFirst { it is CashPaymentItem }
        assertTrue(!selection.paymentMethodsAdapter.currentList[row].isSelected)
        selection.binding.rightList.findViewHolderForAdapterPosition(row)!!.itemView.performClick()

        // Set on the cart; the selection closes onto the checkout, which shows it.
        AppRunner.reach(activity, R.id.bisuCheckoutFragment)
        val saved = call { build<BisuCartRemoteDataSourceImpl>().getCart(Service.LMD) } as LoadState.Success
        assertEquals(PaymentMethodType.PAYATDOOR, saved.data.paymentMethod?.type)
        assertTrue(AppRunner.idleUntil { checkout.viewModel.cartState.value.paymentMethod?.type == PaymentMethodType.PAYATDOOR })
        // The checkout's payment panel shows the chosen method's row, no longer the ways to add one.
        val panel = methodsIn(AppRunner.shown<BisuCheckoutFragment>(activity))
        val shown = AppRunner.idleUntil {
            panel.paymentMethodsAdapter.currentList.singleOrNull() is CashPaymentItem &&
                panel.binding.rightList.findViewHolderForAdapterPosition(0)?.itemView?.let { it.isShown && it.height > 0 } == true
        }
        assertTrue("panel: ${panel.paymentMethodsAdapter.currentList} ${panel.viewModel.uiState.value.availablePaymentMethods} " +
            "${panel.binding.rightList.width}x${panel.binding.rightList.height} shown ${panel.binding.rightList.isShown}", shown)
        assertTrue(panel.addPaymentMethodAdapter.currentList.isEmpty())
        assertFalse(panel.binding.subtitleText.isShown || panel.binding.leftList.isShown)
        AppRunner.screenshot(panel.requireView(), "checkout-pay-at-door")
    }

    @Test
    fun aCardWhoseDeleteFailsStaysListed() {
        val activity = AppRunner.signedIn("5307004466")
        MasterpassCards.register("Kartim", paidWithBefore = false)
        val list = profilePaymentMethods(activity)
        assertTrue(AppRunner.idleUntil { list.paymentMethodsAdapter.currentList.any { it is MasterpassCardItem } })
        assertTrue(AppRunner.settle())

        // The card's row swiped away and the delete confirmed while the network is down: the card stays.
        AppRunner.startBackend().stop()
        val row = list.paymentMethodsAdapter.currentList.indexOfFirst { it is MasterpassCardItem }
        list.swipeDeleteCallback.onSwiped(list.binding.rightList.findViewHolderForAdapterPosition(row)!!, ItemTouchHelper.LEFT)
        assertTrue(AppRunner.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonPositiveAction).performClick()
        assertFalse(AppRunner.idleUntil(3_000) { list.paymentMethodsAdapter.currentList.none { it is MasterpassCardItem } })
    }
}
