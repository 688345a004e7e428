/*
 * Suspending phone-number steps: register or resend for a mobile number, and verify that number
 * with an OTP. Only verification returns a payload beyond success or failure.
 */
package service.api

import app.model.LoadState
import app.model.PhoneVerificationResult

/**
 * What PhoneAuthenticationDataSourceImpl offers its callers.
 */
interface PhoneAuthenticationDataSource {
    suspend fun registerPhone(mobileNumber: String): LoadState<Unit>
    suspend fun resendPhone(mobileNumber: String): LoadState<Unit>
    suspend fun verifyPhone(mobileNumber: String, otp: String): LoadState<PhoneVerificationResult>
}
