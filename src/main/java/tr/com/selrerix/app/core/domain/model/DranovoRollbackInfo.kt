/*
 * Serializable rollback request that names a reference number and the rollback's reference number,
 * with the reference type and reason kept as integer codes.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class DranovoRollbackInfo(
	val requestId: String,
	val referenceNoType: Int,
	val referenceNo: String,
	val rollbackReferenceNo: String,
	val reason: Int,
	val sign: String
)
