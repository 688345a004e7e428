package payments

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.model.LoadState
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
 * J18 from the app's start, the Dranovo wallet: the add row opens the Dranovo SDK (DranovoStartHelper → its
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
        val saved = call { build<PaymentRemoteDataSourceImpl>().getDranovoWalletToken(Service.LMD) } as LoadState.Success<DranovoWalletToken>
        assertTrue(!saved.data?.token.isNullOrEmpty())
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

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
