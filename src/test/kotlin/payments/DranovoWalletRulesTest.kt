package payments

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dalvobex.multipaysdk.ui.addwallet.AddWalletActivity
import app.model.LoadState
import app.network.source.PaymentRemoteDataSourceImpl
import app.network.volley.ApiClient
import app.payment.dalredex.DranovoCardItem
import app.registration.RegisterFragment
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.AppRunner.build
import ixlato.mobi.waterboyandroid.AppRunner.call
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import otp.OtpFragment
import payment.request.RegisterRequest
import tr.com.selrerix.app.core.domain.model.DranovoWalletToken
import tr.com.selrerix.app.core.domain.model.PaymentMethodType
import tr.com.selrerix.app.core.domain.model.Service

/**
 * The Dranovo sign-in's refusals and its way out: a number that is no mobile number sends no code; a wrong
 * code keeps the code screen (no wallet list); leaving the sign-in closes the SDK (SDK_CLOSED), and the app
 * links nothing: no wallet token is saved and the Dranovo add row stays.
 */
@RunWith(RobolectricTestRunner::class)
class DranovoWalletRulesTest {

    @Test
    fun refusalsAndLeavingLinkNothing() {
        val activity = AppRunner.signedIn("5303334455")
        val methods = profilePaymentMethods(activity)
        val opened = openDranovoSignIn(activity, methods)
        val (splash, signIn) = opened.splash to opened.activity
        fun screen() = signIn.supportFragmentManager.findFragmentById(R.id.layout_container_dranovo_sdk)
        val field = signIn.findViewById<EditText>(R.id.text_input_edit_email_or_gsm_dranovo_sdk)
        val before = ApiClient.lastCode()

        // Not a mobile number (nor an address): no code is sent, the login screen stays.
        field.setText("12345")
        signIn.findViewById<View>(R.id.button_login_dranovo_sdk).performClick()
        AppRunner.idleUntil(500) { false }
        assertEquals(before, ApiClient.lastCode())
        assertTrue(screen() !is OtpFragment)

        // A wrong code: the server refuses it, the code screen stays and no wallet list opens.
        field.setText("5303334455")
        signIn.findViewById<View>(R.id.button_login_dranovo_sdk).performClick()
        assertTrue(AppRunner.idleUntil { screen() is OtpFragment })
        AppRunner.idleUntil(500) { false }
        val wrong = if (ApiClient.lastCode() == "000000") "111111" else "000000"
        signIn.findViewById<EditText>(R.id.view_pin_dranovo_sdk).setText(wrong)
        AppRunner.idleUntil(500) { false }
        assertTrue(screen() is OtpFragment)
        assertNull(shadowOf(signIn).peekNextStartedActivity())

        // Back to the login screen, and back again: the sign-in is left and the SDK closes.
        @Suppress("DEPRECATION") signIn.onBackPressed()
        assertTrue(AppRunner.idleUntil { screen() !is OtpFragment })
        @Suppress("DEPRECATION") signIn.onBackPressed()
        assertTrue(signIn.isFinishing)
        shadowOf(splash).receiveResult(opened.intent, shadowOf(signIn).resultCode, null)
        assertEquals(Activity.RESULT_OK, shadowOf(signIn).resultCode)
        assertTrue(splash.isFinishing)

        // Nothing is linked: the add row stays, no card, no token saved.
        AppRunner.settle()
        assertTrue(AppRunner.idleUntil { methods.addPaymentMethodAdapter.currentList.any { it.type == PaymentMethodType.DRANOVO } })
        assertTrue(methods.paymentMethodsAdapter.currentList.none { it is DranovoCardItem })
        val saved = call { build<PaymentRemoteDataSourceImpl>().getDranovoWalletToken(Service.LMD) } as LoadState.Success<DranovoWalletToken>
        assertNull(saved.data?.token)
    }

    /**
     * The add card form: continue stays off until the card has a name and a whole number; a number the SDK's
     * server refuses (its check digit is wrong) keeps the screen open, for another try, with the server's reason.
     */
    @Test
    fun rejectedCardKeepsTheForm() {
        val activity = AppRunner.signedIn("5303335566")
        val methods = profilePaymentMethods(activity)
        val wallets = signInToWallets(openDranovoSignIn(activity, methods).activity, "5303335566")
        AppRunner.tap(wallets.findViewById(R.id.button_add_wallet_dranovo_sdk), "the add card button")
        val addCard = startedSdkScreen(wallets, AddWalletActivity::class.java).first
        val next = addCard.findViewById<View>(R.id.button_continue_dranovo_sdk)
        val number = addCard.findViewById<EditText>(R.id.text_input_edit_card_number_dranovo_sdk)
        val cvv = addCard.findViewById<EditText>(R.id.text_input_edit_card_cvv_dranovo_sdk)
        // The button is checked again on the name's and the CVV's edits.
        number.setText("4111111111111112")
        cvv.setText("123")
        assertFalse(next.isEnabled) // no name yet
        number.setText("411111111111")
        addCard.findViewById<EditText>(R.id.text_input_edit_card_alias_dranovo_sdk).setText("Wrong card")
        assertFalse(next.isEnabled) // not a whole number
        number.setText("4111111111111112")
        cvv.setText("123")
        assertTrue(next.isEnabled)

        AppRunner.tap(next, "the continue button")
        assertTrue(AppRunner.idleUntil { addCard.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text == "The card number is not valid." })
        assertFalse(addCard.isFinishing)
        assertEquals(View.GONE, addCard.findViewById<View>(R.id.add_card_progress_dranovo_sdk).visibility)
    }

    /**
     * The registration's refusal: a mobile number the SDK's server has an account for already is refused; the form
     * stays (no code is sent, no code screen) with the server's reason, its progress hidden.
     */
    @Test
    fun takenNumberKeepsTheRegistration() {
        val activity = AppRunner.signedIn("5303338899")
        val signIn = openDranovoSignIn(activity, profilePaymentMethods(activity)).activity
        // Someone has registered the number before.
        ApiClient.send(di.AppComponents.dranoVoSdkComponent.modelHolder.client, RegisterRequest("Ali", "Veli", "ali@example.com", "5303338899", false), "auth/register")
        val before = ApiClient.lastCode()
        val form = fillRegistration(signIn, "5303338899")
        AppRunner.tap(form.findViewById(R.id.button_register_dranovo_sdk), "the register button")
        assertTrue(AppRunner.idleUntil { signIn.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text == "There is a Dranovo account for this number already. Sign in instead." })
        assertTrue(sdkScreen(signIn) is RegisterFragment)
        assertEquals(before, ApiClient.lastCode())
        assertEquals(View.GONE, form.findViewById<View>(R.id.register_progress_dranovo_sdk).visibility)
    }
}
