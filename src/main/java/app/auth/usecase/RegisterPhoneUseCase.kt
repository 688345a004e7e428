/*
 * Registers a phone number remotely and copies it into the local profile only after success; the
 * remote result is returned unchanged either way.
 */
package app.auth.usecase

import app.model.LoadState
import app.profile.ProfileFlowUseCase
import app.network.source.PhoneAuthenticationDataSourceImpl

class RegisterPhoneUseCase(
    private val repository: PhoneAuthenticationDataSourceImpl,
    private val updateLocalProfilePhoneUseCase: ProfileFlowUseCase
) {
    suspend operator fun invoke(phone: String): LoadState<Unit> {
        return with(repository.registerPhone(phone)) {
            // A Success with null data skips the local update.
            if (this is LoadState.Success && data != null) {
                updateLocalProfilePhoneUseCase.dataSource.updateProfilePhone(phone)
            }
            return this
        }

    }
}
