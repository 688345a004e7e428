package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.core.payment.masterpass.MasterPassAccountStatus
import tr.com.selrerix.app.core.payment.masterpass.MasterpassCard
import tr.com.selrerix.app.core.payment.masterpass.MasterpassMethod
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult
import tr.com.selrerix.app.core.payment.masterpass.MasterpassVerifyType

/**
 * Holds no data of its own and only groups the nested log records, so an instance of the outer
 * class serializes with no fields.
 */
@Serializable
class MasterpassLogs {

    /**
     * Every field is nullable with a null default, so a log can record just the fields a given
     * call sent, and fields missing from decoded input become null.
     */
    @Serializable
    data class Request(
        val token: String? = null,
        val referenceNo: String? = null,
        val cardName: String? = null,
        val amount: Int? = null,
        val orderNo: String? = null,
        val expireMonth: Int? = null,
        val expireYear: Int? = null,
        val termsAndConditions: Boolean? = null
    )

    /**
     * Follows the same nullable, null-default rule as Request.
     */
    @Serializable
    data class Response(
        val refNo: String? = null,
        val verifyType: MasterpassVerifyType? = null,
        val token: String? = null,
        val cards: List<MasterpassCard>? = null,
        val accountStatus: MasterPassAccountStatus? = null
    )

    /**
     * Only action is required; request and response may each be omitted.
     */
    @Serializable
    data class Success(
        val action: MasterpassMethod,
        val request: Request? = null,
        val response: Response? = null,
    )

    /**
     * Both error fields are optional, and nothing here requires exactly one of them to be set.
     */
    @Serializable
    data class Error(
        val action: MasterpassMethod,
        val request: Request? = null,
        val serviceError: MasterpassResult.ServiceError? = null,
        val internalError: MasterpassResult.InternalError? = null,
    )
}
