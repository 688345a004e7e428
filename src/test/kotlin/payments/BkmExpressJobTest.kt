package payments

import android.app.Activity
import android.content.Intent
import android.widget.CheckBox
import android.os.Looper
import android.view.View
import android.widget.EditText
import app.model.LoadState
import app.network.source.PaymentRemoteDataSourceImpl
import bisu.network.source.BisuOrdersDataSourceImpl
import bkm2.BkmCardPaymentMethodItem
import app.binding.AbstractDialogBinding
import com.lantefen.bexandroidsdk.ui.activities.CardSelectActivity
import com.lantefen.bexandroidsdk.ui.activities.CardSelectAndOtpActivity
import com.lantefen.bexandroidsdk.ui.customviews.CardViewPager
import com.lantefen.bexandroidsdk.ui.activities.LoginActivity
import com.lantefen.bexandroidsdk.ui.activities.RegisterActivity
import com.lantefen.bexandroidsdk.ui.activities.otp.OtpForRegisterSubmitConsumer
import com.lantefen.bexandroidsdk.ui.activities.otp.OtpForSubmitConsumer
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.AppRunner.build
import ixlato.mobi.waterboyandroid.AppRunner.call
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.bisu.presentation.screen.cart.orderresult.BisuOrderResultFragment
import tr.com.selrerix.app.core.domain.model.PaymentMethodType
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.library.android.helper.BindingHolder
import java.time.Duration

/**
 * From the app's start: the BKM Express add row gets a merchant token (bkm/token) and opens the BKM
 * Express SDK (BEXStarter), once, however often a person taps it meanwhile. Its login screen signs in to the wallet,
 * its card choice takes the wallet's card, its one-time code screen sends the code the pay service texted; the SDK
 * tells the app the card, the app logs it (bkm/log) and shows the BKM card row, and the backend then answers that
 * card (bkm/card). The row's change button opens the SDK's card choice, whose pick the app then shows. At the checkout
 * of a water vendor's cart the BKM card is picked, and the order is placed with it. A person without a wallet
 * registers from the SDK's login, and the new wallet's card is paired.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BkmExpressJobTest {

    @Test
    fun linkBkmExpressCardChangeItAndPayAnOrderWithIt() {
        val activity = AppRunner.signedIn("5301112288")

        val list = profilePaymentMethods(activity)
        tapAdd(list, PaymentMethodType.BKM)

        val (login, cardsIntent, cards, otpIntent, otp) = bkmCodeScreen(activity)

        // A person's second tap on the add row, two seconds on, while the SDK is open: no second SDK session.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        tapAdd(list, PaymentMethodType.BKM)
        assertFalse(AppRunner.idleUntil(2_000) { sdkScreenStarted(activity) })

        val code = AppRunner.startBackend().lastCode("5301112288")
        assertNotNull(code)
        otp.findViewById<EditText>(R.id.appedt_otp_input).setText(code) // six digits submit the code
        assertTrue(AppRunner.idleUntil { otp.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(otp).resultCode)

        // Each screen hands the result back to the one that opened it; the login tells the app.
        shadowOf(cards).receiveResult(otpIntent, Activity.RESULT_OK, null)
        assertTrue(cards.isFinishing)
        shadowOf(login).receiveResult(cardsIntent, Activity.RESULT_OK, null)
        assertTrue(login.isFinishing)

        assertTrue(AppRunner.idleUntil { list.paymentMethodsAdapter.currentList.any { it is BkmCardPaymentMethodItem } })
        val row = list.paymentMethodsAdapter.currentList.filterIsInstance<BkmCardPaymentMethodItem>().single()
        assertEquals("4543 60** **** **76", row.subtitle)
        val paired = call { build<PaymentRemoteDataSourceImpl>().getBkmCard(Service.LMD) } as LoadState.Success
        assertEquals("454360", paired.data.first6)
        assertEquals("76", paired.data.last2)

        // The card change: the row's change button opens the SDK's card choice by ticket; the wallet's second card is
        // resubmitted, and the app shows it.
        val cardHolder = list.binding.rightList.findViewHolderForAdapterPosition(
            list.paymentMethodsAdapter.currentList.indexOfFirst { it is BkmCardPaymentMethodItem }) as BindingHolder<*, *>
        val change = (cardHolder.binding as AbstractDialogBinding).proceedButton
        assertTrue(laidOut(change))
        change.performClick()
        val (choice, _) = startedSdkScreen(activity, CardSelectAndOtpActivity::class.java)
        assertTrue(AppRunner.idleUntil { choice.findViewById<View>(R.id.main_rl).visibility == View.VISIBLE })
        choice.findViewById<CardViewPager>(R.id.pager_cards).currentItem = 1
        choice.findViewById<View>(R.id.appbtn_approve).performClick()
        assertTrue(AppRunner.idleUntil { choice.isFinishing })
        assertTrue(AppRunner.idleUntil {
            list.paymentMethodsAdapter.currentList.filterIsInstance<BkmCardPaymentMethodItem>().singleOrNull()?.subtitle == "9792 00** **** **55"
        })
        val changed = call { build<PaymentRemoteDataSourceImpl>().getBkmCard(Service.LMD) } as LoadState.Success
        assertEquals("979200", changed.data.first6)

        // A cart of Moda Water (it takes BKM Express): at the checkout the payment panel opens the selection,
        // which lists the paired card; a tap on it sets BKM on the cart.
        fillMarketCart(Service.LEGACY, "p-kaynak-5", 2)
        val (checkout, selection) = checkoutSelection(activity)
        assertTrue(AppRunner.idleUntil { selection.paymentMethodsAdapter.currentList.any { it is BkmCardPaymentMethodItem } })
        assertTrue(AppRunner.settle())
        val bkmRow = selection.paymentMethodsAdapter.currentList.indexOfFirst { it is BkmCardPaymentMethodItem }
        val bkmView = selection.binding.rightList.findViewHolderForAdapterPosition(bkmRow)!!.itemView
        assertTrue(laidOut(bkmView))
        bkmView.performClick()
        AppRunner.reach(activity, R.id.bisuCheckoutFragment)
        assertTrue(AppRunner.idleUntil { checkout.viewModel.cartState.value.paymentMethod?.type == PaymentMethodType.BKM })

        // The order: the stand-in charges the paired BKM card and places it.
        checkout.binding.termsCheckBox.isChecked = true
        val order = checkout.binding.orderInclude.orderButton
        assertTrue(laidOut(order))
        order.performClick()
        AppRunner.reach(activity, R.id.bisuOrderResultFragment)
        val result = AppRunner.shown<BisuOrderResultFragment>(activity)
        assertTrue(AppRunner.idleUntil { result.viewModel.orderResult.value != null })
        val number = result.viewModel.orderResult.value!!.orderNumber!!
        assertTrue(laidOut(result.requireView()))
        AppRunner.screenshot(activity.window.decorView, "bkm-order-result")
        val placed = (call { build<BisuOrdersDataSourceImpl>().getOrderDetail(Service.LEGACY, number) } as LoadState.Success).data
        assertEquals(PaymentMethodType.BKM, placed.paymentMethod)
    }

    @Test
    fun registerForBkmExpressAndPairTheNewCard() {
        val activity = AppRunner.signedIn("5301113399")

        val list = profilePaymentMethods(activity)
        tapAdd(list, PaymentMethodType.BKM)

        // The pay service knows no wallet of this phone: the SDK's login goes on to its registration.
        val (login, _) = startedSdkScreen(activity, LoginActivity::class.java)
        val (register, registerIntent) = startedSdkScreen(login, RegisterActivity::class.java)

        // First step: the phone the pay service was told is filled in; identity number, e-mail and password.
        assertTrue(AppRunner.idleUntil { register.findViewById<EditText>(R.id.appedt_phone) != null })
        assertEquals("(530)111 33 99", register.findViewById<EditText>(R.id.appedt_phone).text.toString())
        register.findViewById<EditText>(R.id.appedt_tckn).setText("12345678950")
        register.findViewById<EditText>(R.id.appedt_email).setText("ece@example.com")
        register.findViewById<EditText>(R.id.appedt_pass).setText("ece-secret-1")
        assertTrue(laidOut(register.findViewById(R.id.proceed_next)))
        AppRunner.screenshot(register.window.decorView, "bkm-register-first")
        register.findViewById<View>(R.id.proceed_next).performClick()

        // Second step (once the pay service took the first): the card's digits, checked by its first six, and the terms.
        assertTrue(AppRunner.idleUntil { register.findViewById<EditText>(R.id.appedt_f6) != null })
        register.findViewById<EditText>(R.id.appedt_f6).setText("540061")
        val proceed = register.findViewById<View>(R.id.proceed_next)
        assertTrue(AppRunner.idleUntil { proceed.isEnabled })
        register.findViewById<EditText>(R.id.appedt_l4).setText("1234")
        register.findViewById<EditText>(R.id.appedt_cvv).setText("123")
        register.findViewById<CheckBox>(R.id.checkbox_terms).isChecked = true
        assertTrue(laidOut(proceed))
        AppRunner.screenshot(register.window.decorView, "bkm-register-card")
        proceed.performClick()

        // The one-time code texted to the new wallet's phone opens the wallet and pairs its card.
        val (otp, otpIntent) = startedSdkScreen(register, OtpForRegisterSubmitConsumer::class.java)
        assertTrue(AppRunner.idleUntil { otp.otpInfo != null })
        val code = AppRunner.startBackend().lastCode("5301113399")
        assertNotNull(code)
        otp.findViewById<EditText>(R.id.appedt_otp_input).setText(code)
        assertTrue(AppRunner.idleUntil { otp.isFinishing })

        // The registration hands the result to the login, which tells the app.
        shadowOf(register).receiveResult(otpIntent, shadowOf(otp).resultCode, Intent())
        assertTrue(register.isFinishing)
        shadowOf(login).receiveResult(registerIntent, shadowOf(register).resultCode, Intent())
        assertTrue(login.isFinishing)

        assertTrue(AppRunner.idleUntil { list.paymentMethodsAdapter.currentList.any { it is BkmCardPaymentMethodItem } })
        assertEquals("5400 61** **** **34", list.paymentMethodsAdapter.currentList.filterIsInstance<BkmCardPaymentMethodItem>().single().subtitle)
        val paired = call { build<PaymentRemoteDataSourceImpl>().getBkmCard(Service.LMD) } as LoadState.Success
        assertEquals("540061", paired.data.first6)
        assertEquals("34", paired.data.last2)
    }
}

/** The BKM Express SDK's screens up to its one-time code, and the intents that opened the card choice and the code screen. */
internal data class BkmCodeScreen(
    val login: LoginActivity, val cardsIntent: Intent, val cards: CardSelectActivity, val otpIntent: Intent, val otp: OtpForSubmitConsumer,
)

/**
 * The BKM Express SDK that the add row opened, up to its one-time code: its login (the pay service knows a wallet of
 * Deniz's phone, so no sign-up is offered) signs in to the wallet, and its card choice approves the first card.
 */
internal fun bkmCodeScreen(activity: Activity): BkmCodeScreen {
    val (login, _) = startedSdkScreen(activity, LoginActivity::class.java)
    assertTrue(AppRunner.idleUntil { login.findViewById<View>(R.id.appbtn_register).visibility == View.GONE })
    login.findViewById<EditText>(R.id.appedt_user_name).setText("deniz@example.com")
    login.findViewById<EditText>(R.id.appedt_password).setText("bkm-secret-1")
    login.findViewById<View>(R.id.appbtn_login).performClick()
    val (cards, cardsIntent) = startedSdkScreen(login, CardSelectActivity::class.java)
    cards.findViewById<View>(R.id.appbtn_approve).performClick()
    val (otp, otpIntent) = startedSdkScreen(cards, OtpForSubmitConsumer::class.java)
    assertTrue(AppRunner.idleUntil { otp.otpInfo != null })
    return BkmCodeScreen(login, cardsIntent, cards, otpIntent, otp)
}

/**
 * Runs the main looper with its clock moving (frames lay the screen out and end its transitions) until [view] is shown
 * with a height; if it never is, prints each ancestor's visibility and height.
 */
internal fun laidOut(view: View): Boolean {
    val end = System.currentTimeMillis() + 5_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (view.isShown && view.height > 0) return true
        Thread.sleep(10)
    }
    println("not laid out: " + generateSequence(view) { it.parent as? View }.joinToString { "${it.javaClass.simpleName}:${it.visibility}/${it.height}" })
    return false
}

/** Whether a screen was started from [activity] or the application since the last look (which takes it). */
internal fun sdkScreenStarted(activity: Activity): Boolean =
    (shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity) != null
