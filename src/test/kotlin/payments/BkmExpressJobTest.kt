package payments

import android.app.Activity
import android.view.View
import android.widget.EditText
import app.model.LoadState
import app.network.source.PaymentRemoteDataSourceImpl
import bkm2.BkmCardPaymentMethodItem
import com.lantefen.bexandroidsdk.ui.activities.CardSelectActivity
import com.lantefen.bexandroidsdk.ui.activities.LoginActivity
import com.lantefen.bexandroidsdk.ui.activities.otp.OtpForSubmitConsumer
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.AppRunner.build
import ixlato.mobi.waterboyandroid.AppRunner.call
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.core.domain.model.PaymentMethodType
import tr.com.selrerix.app.core.domain.model.Service

/**
 * J18 from the app's start: the BKM Express add row gets a merchant token (bkm/token) and opens the BKM
 * Express SDK (BEXStarter). Its login screen signs in to the wallet, its card choice takes the wallet's card,
 * its one-time code screen sends the code the pay service texted; the SDK tells the app the card, the app logs
 * it (bkm/log) and shows the BKM card row, and the backend then answers that card (bkm/card).
 */
@RunWith(RobolectricTestRunner::class)
class BkmExpressJobTest {

    @Test
    fun linkBkmExpressCard() {
        val activity = AppRunner.launch().get() as MainActivity
        AppRunner.awaitFirstScreen(activity)
        AppRunner.logIn("5301112288")

        val list = profilePaymentMethods(activity)
        tapAdd(list, PaymentMethodType.BKM)

        // The SDK's login: the pay service knows a wallet of this phone, so no sign-up is offered.
        val (login, _) = startedSdkScreen(activity, LoginActivity::class.java)
        assertTrue(AppRunner.idleUntil { login.findViewById<View>(R.id.appbtn_register).visibility == View.GONE })
        login.findViewById<EditText>(R.id.appedt_user_name).setText("deniz@example.com")
        login.findViewById<EditText>(R.id.appedt_password).setText("bkm-secret-1")
        login.findViewById<View>(R.id.appbtn_login).performClick()

        // The card choice lists the wallet's card first; approving it asks for a one-time code.
        val (cards, cardsIntent) = startedSdkScreen(login, CardSelectActivity::class.java)
        cards.findViewById<View>(R.id.appbtn_approve).performClick()
        val (otp, otpIntent) = startedSdkScreen(cards, OtpForSubmitConsumer::class.java)
        assertTrue(AppRunner.idleUntil { otp.otpInfo != null })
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
    }
}
