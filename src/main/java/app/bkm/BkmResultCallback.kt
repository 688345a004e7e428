package app.bkm

import com.lantefen.bexandroidsdk.core.BEXSubmitConsumerListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import tr.com.selrerix.app.core.payment.bkm.BkmCard
import tr.com.selrerix.app.core.payment.bkm.BkmResult

/**
 * Resumes the BKM Express flow once: with the paired card, with Loading when the user left the SDK
 * (the use cases report it as a cancellation), or with the SDK's error.
 */
class BkmResultCallback(
    private val continuation: Continuation<BkmResult<BkmCard>>
) : BEXSubmitConsumerListener {
    override fun onSuccess(first6: String, last2: String) {
        continuation.resume(BkmResult.Success(BkmCard(first6, last2)))
    }

    override fun onCancelled() {
        continuation.resume(BkmResult.Loading)
    }

    override fun onFailure(errorId: Int, errorMsg: String?) {
        continuation.resume(BkmResult.Error(errorId, errorMsg.orEmpty()))
    }
}
