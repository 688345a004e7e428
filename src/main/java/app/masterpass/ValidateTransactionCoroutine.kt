/*
 * Suspends the caller while the Masterpass service validates the transaction with the given
 * edit-text field and SMS one-time code, then resumes through ValidateTransactionCallback.
 */
package app.masterpass

import pelriren.masterpass.attributes.MasterPassEditText
import kotlinx.coroutines.suspendCancellableCoroutine
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult

suspend fun MasterpassManager.validateTransaction(
    resetText: MasterPassEditText,
    smsOtp: String
): MasterpassResult<ValidatedTransaction> = suspendCancellableCoroutine { continuation ->
    masterPassServices.validateTransaction(
        resetText,
        smsOtp,
        ValidateTransactionCallback(continuation),
    )
}
