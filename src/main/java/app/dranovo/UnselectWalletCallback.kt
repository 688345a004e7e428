package app.dranovo

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import java.util.concurrent.TimeoutException
import response.WalletResponse
import sdk.MultipayCallback
import tr.com.selrerix.app.core.payment.dranovo.DranovoResult

/**
 * Resumes the unpairing with success when the SDK confirms it (its message), or with the SDK's
 * error, or with Empty on cancel, or with an exception on timeout. Wallet events do not resume it.
 */
class UnselectWalletCallback(
    private val continuation: Continuation<Any>,
) : MultipayCallback {
    override fun onMessage(message: String?) {
        continuation.resume(DranovoResult.Success(Unit))
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        continuation.resume(DranovoResult.Error(errorCode, errorMessage ?: ""))
    }

    override fun onCancel() {
        continuation.resume(DranovoResult.Empty)
    }

    override fun onTimeout() {
        continuation.resumeWithException(TimeoutException("Wallet request timed out"))
    }

    override fun onWalletResponse(walletResponse: WalletResponse) {
    }
}
