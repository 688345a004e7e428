/*
 * Suspends the caller until the Masterpass service reports the 3D validation outcome to a
 * ValidateTransaction3DCallback, which resumes it with a token result or an error.
 */
package app.masterpass

import pelriren.masterpass.attributes.MasterPassWebView
import kotlinx.coroutines.suspendCancellableCoroutine
import tr.com.selrerix.app.core.payment.masterpass.MasterpassToken
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult

suspend fun MasterpassManager.validateTransaction3D(
    webView: MasterPassWebView,
    threeDSmsCode: String
): MasterpassResult<MasterpassToken> = suspendCancellableCoroutine { continuation ->
    masterPassServices.validateTransaction3D(
        webView,
        ValidateTransaction3DCallback(threeDSmsCode, continuation)
    )
}
