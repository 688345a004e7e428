package payments

import android.app.Activity
import android.content.Intent
import app.domain.cart.UpdateCartProductUseCase
import app.drawer.BisuProfileFragmentDirections
import app.model.LoadState
import app.payment.ui.GalratorPaymentMethodViewData
import bisu.network.source.BisuCartRemoteDataSourceImpl
import checkout.CheckoutTestApp
import datasource.CartLocalDataSourceImpl
import hopi.HopiPaymentMethodItem
import app.home.Views
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.AppRunner.build
import ixlato.mobi.waterboyandroid.AppRunner.call
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository2.CartApi
import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutFragment
import tr.com.selrerix.app.bisu.presentation.screen.payment.galrator.approvals.GalratorApprovalsDialogFragment
import tr.com.selrerix.app.bisu.presentation.screen.payment.selection.BisuPaymentMethodSelectionFragment
import tr.com.selrerix.app.bisu.presentation.screen.profile.paymentmethods.BisuProfilePaymentMethodsFragment
import tr.com.selrerix.app.core.domain.model.PaymentMethodType
import tr.com.selrerix.app.core.domain.model.Service

/**
 * From the app's start: the Hopi add row launches the Hopi app (hopi://connect), whose answer (an
 * access token) signs the person in to Hopi (hopi/login) and shows the Hopi balance row; the Galrator
 * add row at checkout opens the approvals dialog, whose confirm sends them (POST galrator/account),
 * the Galrator row appears and is set on the cart (POST cart/payment-method).
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyAndGalratorJobTest {

    @Test
    fun hopiLinkAndGalratorAtCheckout() {
        val activity = AppRunner.signedIn("5301114455")
        fillMarketCart()

        // Hopi: the add row starts the Hopi app; its answer carries the access token.
        val profileList = profilePaymentMethods(activity)
        tapAdd(profileList, PaymentMethodType.HOPI)
        AppRunner.idleUntil(500) { false }
        val launched = shadowOf(activity).nextStartedActivityForResult!!
        assertEquals("hopi", launched.intent.data?.scheme)
        assertEquals("connect", launched.intent.data?.host)
        shadowOf(activity).receiveResult(launched.intent, Activity.RESULT_OK, Intent().putExtra("hopiConnectAccessToken", "hopi-token-1"))
        assertTrue(AppRunner.idleUntil { profileList.paymentMethodsAdapter.currentList.any { it is HopiPaymentMethodItem } })
        // Its row shows the account's balance at Hopi.
        assertTrue(AppRunner.idleUntil { "Paracik balance: 42,50 TL" in Views.texts(profileList.view) } || error(Views.texts(profileList.view)))

        // Galrator at checkout: the add row asks for the approvals, then the account is a method to pick.
        AppRunner.open(activity, "bisu://bisu/cart", R.id.bisuCartFragment)
        activity.navController.navigate(R.id.action_bisuCartFragment_to_bisuCheckoutFragment)
        AppRunner.reach(activity, R.id.bisuCheckoutFragment)
        methodsIn(AppRunner.shown<BisuCheckoutFragment>(activity)).binding.leftPanel.performClick()
        AppRunner.reach(activity, R.id.bisuPaymentMethodSelectionFragment)
        val selection = methodsIn(AppRunner.shown<BisuPaymentMethodSelectionFragment>(activity))
        tapAdd(selection, PaymentMethodType.GALRATOR)
        val paymentNav = selection.parentFragmentManager
        assertTrue(AppRunner.idleUntil { paymentNav.fragments.any { it is GalratorApprovalsDialogFragment } })
        val approvals = paymentNav.fragments.filterIsInstance<GalratorApprovalsDialogFragment>().single().binding
        approvals.firstCheckBox.performClick()
        approvals.secondCheckBox.performClick()
        assertTrue(AppRunner.idleUntil { approvals.confirmButton.isEnabled })
        approvals.confirmButton.performClick()
        assertTrue(AppRunner.idleUntil { selection.paymentMethodsAdapter.currentList.any { it is GalratorPaymentMethodViewData } })
        // Once approved, the account is set on the cart and the selection closes onto the checkout.
        AppRunner.reach(activity, R.id.bisuCheckoutFragment)
        val saved = call { build<BisuCartRemoteDataSourceImpl>().getCart(Service.LMD) } as LoadState.Success
        assertEquals(PaymentMethodType.GALRATOR, saved.data.paymentMethod?.type)
    }
}
