package payments

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import app.model.LoadState
import app.registration.RegisterFragment
import com.dalvobex.multipaysdk.ui.authentication.contract.ContractActivity
import app.network.source.PaymentRemoteDataSourceImpl
import app.network.volley.ApiClient
import app.payment.dalredex.DranovoCardItem
import com.dalvobex.multipaysdk.ui.addwallet.AddWalletActivity
import com.dalvobex.multipaysdk.ui.authentication.AuthenticationActivity
import com.dalvobex.multipaysdk.ui.splash.SplashActivity
import com.dalvobex.multipaysdk.ui.wallet.WalletActivity
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.AppRunner.build
import ixlato.mobi.waterboyandroid.AppRunner.call
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import otp.OtpFragment
import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsFragment
import tr.com.selrerix.app.core.domain.model.DranovoWalletToken
import tr.com.selrerix.app.core.domain.model.PaymentMethodType
import tr.com.selrerix.app.core.domain.model.Service

/**
 * The Dranovo wallet from the app's start: the add row opens the Dranovo SDK (DranovoStartHelper → its
 * splash), whose sign-in sends a one-time code; with the code the SDK lists the person's wallets, and matching
 * one tells the app its wallet token (the TOKEN_RECEIVED broadcast), which the app saves (POST
 * dranovo/wallet-token) and shows as the Dranovo card row.
 */
/** The SDK's splash, the sign-in it opened (and that sign-in's intent). */
internal class DranovoSignIn(val splash: SplashActivity, val intent: Intent, val activity: AuthenticationActivity)

/** The Dranovo add row of [methods] → the SDK's splash → its sign-in (the login screen). */
internal fun openDranovoSignIn(activity: MainActivity, methods: BisuPaymentMethodsFragment): DranovoSignIn {
    tapAdd(methods, PaymentMethodType.DRANOVO)
    val splash = startedSdkScreen(activity, SplashActivity::class.java).first
    val intent = shadowOf(splash).nextStartedActivityForResult!!.intent
    assertEquals(intent, shadowOf(splash).nextStartedActivity) // started once, for its result
    return DranovoSignIn(splash, intent, Robolectric.buildActivity(AuthenticationActivity::class.java, intent).setup().get())
}

/** Signs in on the SDK's sign-in with [phone] and the code the SDK's server sent: the wallet list it opens. */
internal fun signInToWallets(signIn: AuthenticationActivity, phone: String): WalletActivity {
    signIn.findViewById<EditText>(R.id.text_input_edit_email_or_gsm_dranovo_sdk).setText(phone)
    AppRunner.tap(signIn.findViewById(R.id.button_login_dranovo_sdk), "the sign-in button")
    assertTrue(AppRunner.idleUntil { signIn.supportFragmentManager.findFragmentById(R.id.layout_container_dranovo_sdk) is OtpFragment })
    AppRunner.idleUntil(500) { false }
    signIn.findViewById<EditText>(R.id.view_pin_dranovo_sdk).setText(ApiClient.lastCode())
    val wallets = startedSdkScreen(signIn, WalletActivity::class.java).first
    assertTrue(signIn.isFinishing)
    return wallets
}

/** The screen the SDK's sign-in shows in its frame. */
internal fun sdkScreen(signIn: AuthenticationActivity) = signIn.supportFragmentManager.findFragmentById(R.id.layout_container_dranovo_sdk)

/**
 * The sign-in's register button → the registration form, filled (a name, surname, e-mail and [phone], typed into
 * the mask) with both consents ticked by opening and accepting each page; the register button is off until then.
 */
internal fun fillRegistration(signIn: AuthenticationActivity, phone: String): View {
    AppRunner.tap(signIn.findViewById(R.id.button_register_dranovo_sdk), "the sign-up button")
    assertTrue(AppRunner.idleUntil { sdkScreen(signIn) is RegisterFragment })
    val form = sdkScreen(signIn)!!.requireView()
    val register = form.findViewById<View>(R.id.button_register_dranovo_sdk)
    val agreement = form.findViewById<CheckBox>(R.id.checkbox_user_agreement_dranovo_sdk)
    val kvkk = form.findViewById<CheckBox>(R.id.checkbox_gdpr_dranovo_sdk)
    assertTrue(AppRunner.idleUntil { agreement.isClickable && kvkk.isClickable }) // the consents are loaded
    form.findViewById<EditText>(R.id.text_input_edit_name_dranovo_sdk).setText("Ayse")
    form.findViewById<EditText>(R.id.text_input_edit_surname_dranovo_sdk).setText("Demir")
    form.findViewById<EditText>(R.id.text_input_edit_email_dranovo_sdk).setText("ayse@example.com")
    val gsm = form.findViewById<EditText>(R.id.text_input_edit_gsm_dranovo_sdk)
    gsm.setText(phone)
    assertEquals("0 (${phone.take(3)}) ${phone.substring(3, 6)} ${phone.substring(6, 8)} ${phone.substring(8)}", gsm.text.toString())
    assertFalse(register.isClickable) // the consents are not ticked yet
    for (box in listOf(agreement, kvkk)) {
        touch(box)
        assertFalse(box.isChecked)
        val (page, pageIntent) = startedSdkScreen(signIn, ContractActivity::class.java)
        AppRunner.tap(page.findViewById(R.id.button_contract_accept_dranovo_sdk), "the accept button")
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        shadowOf(signIn).receiveResult(pageIntent, Activity.RESULT_OK, null)
        assertTrue(AppRunner.idleUntil { box.isChecked })
    }
    assertTrue(register.isClickable)
    return form
}

/** A finger's tap on [view] (down, then up at its middle). */
private fun touch(view: View) {
    assertTrue(view.isShown && view.height > 0)
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(0, 0, action, view.width / 2f, view.height / 2f, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DranovoWalletJobTest {

    @Test
    fun linkWalletFromProfile() {
        val activity = AppRunner.signedIn("5302224455")
        val methods = profilePaymentMethods(activity)

        // The SDK's splash opens its sign-in: a mobile number, then the code sent to it.
        val wallets = signInToWallets(openDranovoSignIn(activity, methods).activity, "5302224455")

        // Signed in: the wallet list; the first wallet is matched.
        val list = wallets.findViewById<RecyclerView>(R.id.list_wallets_dranovo_sdk)
        assertTrue(AppRunner.idleUntil { list.findViewHolderForAdapterPosition(0) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        wallets.findViewById<android.view.View>(R.id.button_match_dranovo_sdk).performClick()

        // The app is told the wallet token, saves it and lists the Dranovo card.
        assertTrue(AppRunner.idleUntil { methods.paymentMethodsAdapter.currentList.any { it is DranovoCardItem } })
        val told = shadowOf(activity.application).broadcastIntents.last { it.action == "com.dalvobex.multipaysdk.intent.TOKEN_RECEIVED" }
        assertEquals(activity.packageName, told.`package`) // to this app alone
        val saved = call { build<PaymentRemoteDataSourceImpl>().getDranovoWalletToken(Service.LMD) } as LoadState.Success<DranovoWalletToken>
        assertTrue(!saved.data?.token.isNullOrEmpty())
    }

    /** The SDK's sign-in takes an e-mail address as typed too: the code sent to it opens the wallet list. */
    @Test
    fun signInWithEmail() {
        val activity = AppRunner.signedIn("5302226677")
        signInToWallets(openDranovoSignIn(activity, profilePaymentMethods(activity)).activity, "ayse@example.com")
    }

    /**
     * A card added from the wallet list: the list's add button opens the SDK's add card screen, whose continue
     * button (enabled once the card has a name and a whole number) adds the card on the SDK's server; the list
     * shows it, and matching it tells the app its wallet token.
     */
    @Test
    fun addCardFromWalletList() {
        val activity = AppRunner.signedIn("5302225566")
        val methods = profilePaymentMethods(activity)
        val wallets = signInToWallets(openDranovoSignIn(activity, methods).activity, "5302225566")
        val list = wallets.findViewById<RecyclerView>(R.id.list_wallets_dranovo_sdk)
        assertTrue(AppRunner.idleUntil { list.adapter?.itemCount == 2 })

        // The list's add button → the add card screen: name, number (grouped as typed), CVV, continue.
        AppRunner.tap(wallets.findViewById(R.id.button_add_wallet_dranovo_sdk), "the add card button")
        val (addCard, addIntent) = startedSdkScreen(wallets, AddWalletActivity::class.java)
        val next = addCard.findViewById<View>(R.id.button_continue_dranovo_sdk)
        addCard.findViewById<EditText>(R.id.text_input_edit_card_alias_dranovo_sdk).setText("Shopping card")
        val number = addCard.findViewById<EditText>(R.id.text_input_edit_card_number_dranovo_sdk)
        number.setText("4111111111111111")
        assertEquals("4111 1111 1111 1111", number.text.toString())
        addCard.findViewById<EditText>(R.id.text_input_edit_card_cvv_dranovo_sdk).setText("123")
        assertTrue(next.isEnabled)
        AppRunner.idleUntil(300) { false }
        AppRunner.screenshot(addCard.window.decorView, "dranovo_add_card")
        AppRunner.tap(next, "the continue button")

        // Added: the screen ends with RESULT_OK, and the list (loaded again) shows the new card; it is matched.
        assertTrue(AppRunner.idleUntil { addCard.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(addCard).resultCode)
        shadowOf(wallets).receiveResult(addIntent, Activity.RESULT_OK, null)
        assertTrue(AppRunner.idleUntil { list.adapter?.itemCount == 3 && list.findViewHolderForAdapterPosition(2) != null })
        val row = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertTrue(AppRunner.idleUntil { texts(row).any { "Shopping card" in it } })
        AppRunner.screenshot(wallets.window.decorView, "dranovo_wallets_with_added_card")
        AppRunner.tap(row, "the new card's row")
        AppRunner.tap(wallets.findViewById(R.id.button_match_dranovo_sdk), "the match button")
        assertTrue(AppRunner.idleUntil { methods.paymentMethodsAdapter.currentList.any { it is DranovoCardItem } })
        assertEquals("Shopping card", methods.paymentMethodsAdapter.currentList.first { it is DranovoCardItem }.title)
    }

    /**
     * A person without a Dranovo account signs up from the SDK's sign-in: its register button opens the
     * registration form (name, surname, e-mail, mobile number); the user agreement and the data protection
     * notice are ticked by opening and accepting each (the boxes load their pages' addresses from the SDK's
     * server); the register button, off until then, sends the form (auth/register), the code screen tells
     * where the code went, and the code opens the new account's wallet on adding its first card.
     */
    @Test
    fun registerFromSignIn() {
        val activity = AppRunner.signedIn("5302227788")
        val signIn = openDranovoSignIn(activity, profilePaymentMethods(activity)).activity
        val form = fillRegistration(signIn, "5302227788")
        val scroll = form.findViewById<ScrollView>(R.id.scroll_register_dranovo_sdk)
        scroll.scrollTo(0, scroll.getChildAt(0).height) // down to the consents and the register button
        form.jumpDrawablesToCurrentState() // the boxes' tick animations, ended
        AppRunner.idleUntil(300) { false }
        AppRunner.screenshot(signIn.window.decorView, "dranovo_register_form")
        AppRunner.tap(form.findViewById(R.id.button_register_dranovo_sdk), "the register button")

        // The code screen tells where the code went; the code opens the wallet on adding a card.
        assertTrue(AppRunner.idleUntil { sdkScreen(signIn) is OtpFragment })
        val title = signIn.findViewById<TextView>(R.id.text_title_dranovo_sdk)
        assertTrue(AppRunner.idleUntil { "0 (530) *** ** 88" in title.text.toString() })
        AppRunner.screenshot(signIn.window.decorView, "dranovo_register_code")
        signIn.findViewById<EditText>(R.id.view_pin_dranovo_sdk).setText(ApiClient.lastCode())
        val wallets = startedSdkScreen(signIn, WalletActivity::class.java).first
        assertTrue(signIn.isFinishing)
        startedSdkScreen(wallets, AddWalletActivity::class.java)

        // The phone turned: the wallet list is made again and does not open the add card screen a second time.
        wallets.recreate()
        AppRunner.idleUntil(500) { false }
        assertEquals(null, shadowOf(wallets).nextStartedActivity)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
