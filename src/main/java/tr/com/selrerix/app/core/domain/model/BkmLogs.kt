/*
 * Serializable records for logging BKM payment calls. Each Success or Error entry names its
 * BkmMethod action and may carry the Request token and ticket id. Successes add the first6 and
 * last2 values and a cancellation flag, while errors add the BkmResult.Error.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.core.payment.bkm.BkmMethod
import tr.com.selrerix.app.core.payment.bkm.BkmResult

object BkmLogs {
    @Serializable
    data class Request(
        val token: String? = null,
        val ticketId: String? = null,
    )

    @Serializable
    data class Response(
        val first6: String? = null,
        val last2: String? = null,
    )

    @Serializable
    data class Error(
        val action: BkmMethod,
        val request: Request? = null,
        val error: BkmResult.Error,
    )

    /**
     * Every field but action defaults to null, so an entry can be built from the action alone. A
     * null isCancelled stays distinct from an explicit false.
     */
    @Serializable
    data class Success(
        val action: BkmMethod,
        val request: Request? = null,
        val response: Response? = null,
        val isCancelled: Boolean? = null,
    )
}
