package payments

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.model.LoadState
import app.network.source.PaymentRemoteDataSourceImpl
import app.network.volley.ApiClient
import app.payment.dalredex.DranovoCardItem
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

@RunWith(RobolectricTestRunner::class)
class DranovoWalletJobTest {

    @Test
    fun linkWalletFromProfile() {
        val activity = AppRunner.launch().get() as MainActivity
        AppRunner.awaitFirstScreen(activity)
        AppRunner.logIn("5302224455")
        val methods = profilePaymentMethods(activity)

        // The SDK's splash opens its sign-in: a mobile number, then the code sent to it.
        val signIn = openDranovoSignIn(activity, methods).activity
        signIn.findViewById<EditText>(R.id.text_input_edit_email_or_gsm_dranovo_sdk).setText("5302224455")
        signIn.findViewById<android.view.View>(R.id.button_login_dranovo_sdk).performClick()
        assertTrue(AppRunner.idleUntil { signIn.supportFragmentManager.findFragmentById(R.id.layout_container_dranovo_sdk) is OtpFragment })
        AppRunner.idleUntil(500) { false }
        signIn.findViewById<EditText>(R.id.view_pin_dranovo_sdk).setText(ApiClient.lastCode())

        // Signed in: the wallet list; the first wallet is matched.
        val wallets = startedSdkScreen(signIn, WalletActivity::class.java).first
        assertTrue(signIn.isFinishing)
        val list = wallets.findViewById<RecyclerView>(R.id.list_wallets_dranovo_sdk)
        assertTrue(AppRunner.idleUntil { list.findViewHolderForAdapterPosition(0) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        wallets.findViewById<android.view.View>(R.id.button_match_dranovo_sdk).performClick()

        // The app is told the wallet token, saves it and lists the Dranovo card.
        assertTrue(AppRunner.idleUntil { methods.paymentMethodsAdapter.currentList.any { it is DranovoCardItem } })
        val saved = call { build<PaymentRemoteDataSourceImpl>().getDranovoWalletToken(Service.LMD) } as LoadState.Success<DranovoWalletToken>
        assertTrue(!saved.data?.token.isNullOrEmpty())
    }
}
