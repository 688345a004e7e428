/*
 * Models the outcome of a Masterpass operation as one of four serializable cases: a typed success
 * with its reference number, a request for user verification, an error reported by the service, or
 * an error raised locally.
 */
package tr.com.selrerix.app.core.payment.masterpass

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
sealed class MasterpassResult<out T> {
    @Serializable
    data class Success<T>(
        val data: T,
        val refNo: String,
    ): MasterpassResult<T>()

    /**
     * Typed as Nothing, like both error cases, so the covariant out T lets it stand in for a
     * result of any data type.
     */
    @Serializable
    data class VerifyUser(
        val refNo: String,
        val verifyType: MasterpassVerifyType,
        val method: MasterpassMethod
    ): MasterpassResult<Nothing>()

    @Serializable
    data class ServiceError(
        val refNo: String,
        val responseCode: String,
        val responseDesc: String,
        val internalRespCode: String,
        val internalRespDesc: String,
    ): MasterpassResult<Nothing>()

    @Serializable
    data class InternalError(
        val errorCode: String,
        val errorDesc: String,
        // Not part of the serialized form; always null after decoding
        @Transient
        val refNo: String? = null,
    ): MasterpassResult<Nothing>()
}
