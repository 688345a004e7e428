/*
 * Suspends until the MasterPass service registers a card for the client, resuming through
 * MasterpassCardCallback. The card number and CVV are passed as MasterPassEditText fields, and the
 * save choice is passed as a CheckBox. The service therefore receives the views themselves rather
 * than their text.
 */
package app.masterpass

import kotlin.coroutines.Continuation
import android.widget.CheckBox
import pelriren.masterpass.attributes.MasterPassEditText
import app.dranovo.MasterpassCardCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult

class RegisterCardCoroutine(
    private val manager: MasterpassManager,
    private val clientId: String,
    private val cardNumberField: MasterPassEditText,
    private val expiryMonth: Int,
    private val expiryYear: Int,
    private val cardHolderName: String,
    private val cardAlias: String,
    private val token: String,
    private val cvvField: MasterPassEditText,
    private val saveCardCheckBox: CheckBox
) {
    suspend operator fun invoke() = suspendCancellableCoroutine<MasterpassResult<Unit>> {
        // The cast is to Continuation<Any?>, unlike the Any casts elsewhere, so a null resume
        // value passes the type system; nothing here checks its type.
        manager.masterPassServices.registerCard(
            clientId,
            cardNumberField,
            expiryMonth,
            expiryYear,
            cardHolderName,
            cardAlias,
            token,
            cvvField,
            saveCardCheckBox,
            MasterpassCardCallback(it as Continuation<Any?>)
        )
    }
}
