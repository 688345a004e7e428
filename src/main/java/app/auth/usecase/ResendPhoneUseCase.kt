/*
 * Asks the repository to resend for the phone number in the local profile and converts the result
 * with toUnitData.
 */
package app.auth.usecase

import app.model.LoadState
import app.model.toUnitData
import app.profile.GetLocalProfileUseCase
import app.network.source.PhoneAuthenticationDataSourceImpl

class ResendPhoneUseCase(
    private val repository: PhoneAuthenticationDataSourceImpl,
    private val getLocalProfileUseCase: GetLocalProfileUseCase
) {
    suspend operator fun invoke(): LoadState<Unit> {
        // Precondition: a local profile with a phone number must exist, or !! throws.
        return with(getLocalProfileUseCase()!!) {
            repository.resendPhone(phoneNumber!!)
        }.toUnitData()
    }
}
