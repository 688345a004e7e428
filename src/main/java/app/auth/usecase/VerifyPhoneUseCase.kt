/*
 * Verifies an OTP against the phone number in the local profile and returns the repository's
 * result unchanged. Only a Success with non-null data also calls forProfileCreation on the
 * user-property tracking use case.
 */
package app.auth.usecase

import app.model.LoadState
import app.model.PhoneVerificationResult
import app.profile.GetLocalProfileUseCase
import configuration.usecase.TrackUserPropertiesUseCase
import app.network.source.PhoneAuthenticationDataSourceImpl

class VerifyPhoneUseCase(
    private val repository: PhoneAuthenticationDataSourceImpl,
    private val getLocalProfileUseCase: GetLocalProfileUseCase,
    private val phoneVerificationUseCase: TrackUserPropertiesUseCase
) {
    suspend operator fun invoke(otp: String): LoadState<PhoneVerificationResult> {
        // Throws NullPointerException if no local profile or phone number is stored.
        return with(getLocalProfileUseCase()!!) {
            repository.verifyPhone(
                phoneNumber!!,
                otp
            )
        }.also {
            if (it is LoadState.Success && it.data != null) {
                phoneVerificationUseCase.forProfileCreation()
            }
        }
    }

}
