package payments

import android.content.DialogInterface
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.model.LoadState
import app.network.source.PaymentRemoteDataSourceImpl
import bkm2.BkmCardPaymentMethodItem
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
import org.robolectric.shadows.ShadowDialog
import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.core.domain.model.PaymentMethodType
import tr.com.selrerix.app.core.domain.model.Service

/** The BKM Express pairing's one-time code: a wrong code is refused on the code screen and pairs nothing. */
@RunWith(RobolectricTestRunner::class)
class BkmExpressRulesTest {

    @Test
    fun aWrongCodeKeepsTheCodeScreenAndPairsNothing() {
        val activity = AppRunner.signedIn("5301112288")
        val list = profilePaymentMethods(activity)
        tapAdd(list, PaymentMethodType.BKM)
        val otp = bkmCodeScreen(activity).otp

        val code = AppRunner.startBackend().lastCode("5301112288")!!
        val wrong = ((code.toInt() + 1) % 1_000_000).toString().padStart(6, '0')
        otp.findViewById<EditText>(R.id.appedt_otp_input).setText(wrong)
        assertTrue(AppRunner.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        val refusal = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("The code is wrong.", refusal.findViewById<TextView>(android.R.id.message)!!.text.toString())
        refusal.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRunner.idleUntil(1_000) { false }

        // The screen stays for another try; the app is told nothing and the backend pairs no card.
        assertFalse(otp.isFinishing)
        assertTrue(list.paymentMethodsAdapter.currentList.none { it is BkmCardPaymentMethodItem })
        // (an unpaired card is answered with no data, which the data source's unchecked() refuses)
        val card = runCatching { call { build<PaymentRemoteDataSourceImpl>().getBkmCard(Service.LMD) } }.getOrNull()
        assertFalse(card is LoadState.Success && card.data != null)
    }
}
