/*
 * Handles phone sign-up and verification: each method builds a request from its arguments, sends
 * it through the apiCall wrapper and returns a LoadState, and verifying is the only step that
 * writes to AuthStorage.
 */
package app.network.source

import app.core.network.BisuApiCall
import app.model.LoadState
import app.model.PhoneVerificationResult
import app.model.toUnitData
import tr.com.selrerix.app.core.network.api.AuthenticationApi
import tr.com.selrerix.app.core.network.model.RegisterPhoneRequest
import tr.com.selrerix.app.core.network.model.ResendPhoneRequest
import tr.com.selrerix.app.core.network.model.VerifyPhoneRequest
import service.api.PhoneAuthenticationDataSource
import auth.AuthStorage

class PhoneAuthenticationDataSourceImpl(
    private val apiCall: BisuApiCall,
    private val authenticationApi: AuthenticationApi,
) : PhoneAuthenticationDataSource {

    /**
     * Like resendPhone, this carries no payload, so callers get only the outcome as a LoadState.
     */
    override suspend fun registerPhone(mobileNumber: String): LoadState<Unit> {
        val request = RegisterPhoneRequest(mobileNumber)
        return apiCall.execute { authenticationApi.registerPhone(request) }.toUnitData()
    }

    override suspend fun resendPhone(mobileNumber: String): LoadState<Unit> {
        val request = ResendPhoneRequest(mobileNumber)
        return apiCall.execute { authenticationApi.resendPhone(request) }.toUnitData()
    }

    /**
     * Stores the subscriber's token as the access token and passes on only its first-login flag,
     * keeping the dialog from the original result.
     */
    override suspend fun verifyPhone(mobileNumber: String, otp: String): LoadState<PhoneVerificationResult> {
        val request = VerifyPhoneRequest(mobileNumber, otp)
        val result = apiCall.execute { authenticationApi.verifyPhone(request) }
        val response = (result as? LoadState.Success)?.data
        // This runs for every outcome, so an Error, or a Success without a subscriber, stores
        // null.
        AuthStorage.accessToken.set(response?.subscriber?.token)
        return when (result) {
            is LoadState.Success -> LoadState.Success(
                data = PhoneVerificationResult(response?.subscriber?.isFirstLogin),
                dialog = result.dialog,
            )
            is LoadState.Error -> result
        }
    }
}
