/*
 * Turns Dranovo and Masterpass card-registration callbacks into a result for a suspended
 * coroutine. Each terminal callback resumes the continuation with Result.success, wrapping either
 * a DranovoResult or a MasterpassResult, so errors reach the caller as values rather than thrown
 * exceptions. Token, wallet and close events do nothing.
 */
package app.dranovo

import tr.com.selrerix.app.core.payment.masterpass.MasterpassVerifyType
import response.WalletResponse
import app.sdk.DranovoCallback
import app.results.internalErrorResult
import app.results.serviceErrorResult
import pelriren.masterpass.interfaces.RegisterCardListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.response.ServiceResult
import pelriren.masterpass.results.RegisterCardResult
import tr.com.selrerix.app.core.payment.masterpass.MasterpassMethod
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult
import tr.com.selrerix.app.core.payment.dranovo.DranovoResult
import kotlin.coroutines.Continuation

class MasterpassCardCallback(private val continuation: Continuation<Any?>) :
	DranovoCallback,
	RegisterCardListener {

	override fun onToken(token: String?) {

	}

	override fun onWalletResponse(walletResponse: WalletResponse) {

	}

	override fun onCompleted() {
		continuation.resumeWith(
			Result.success(
				DranovoResult.Success(Unit)
			)
		)
	}

	override fun onError(responseCode: Int, messageAPI: String?) {
		// A null message becomes an empty string, so the error always carries non-null text.
		continuation.resumeWith(
			Result.success(
				DranovoResult.Error(
					responseCode,
					messageAPI.orEmpty()
				)
			)
		)
	}

	override fun onInternalError(error: InternalError) {
		continuation.resumeWith(
			Result.success(
				internalErrorResult(error)
			)
		)
	}

	override fun onServiceError(error: ServiceError) {
		continuation.resumeWith(
			Result.success(
				serviceErrorResult(error)
			)
		)
	}

	/**
	 * The success result pairs Unit with the refNo from the registration response.
	 */
	override fun onSuccess(response: RegisterCardResult) {
		continuation.resumeWith(
			Result.success(
				MasterpassResult.Success(
					Unit,
					refNo = response.refNo
				)
			)
		)
	}

	override fun onVerifyUser(response: ServiceResult) {
		// The response code chooses the verification type, and the !! throws if fromCode returns
		// null. In that case, the continuation is never resumed.
		val code = MasterpassVerifyType.fromCode(response.responseCode.toInt())!!
		continuation.resumeWith(
			Result.success(
				MasterpassResult.VerifyUser(
					refNo = response.refNo,
					verifyType = code,
					method = MasterpassMethod.REGISTER_CARD
				)
			)
		)
	}

	override fun onClosed() {

	}
}
