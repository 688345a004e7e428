/*
 * Builds OtpViewModel with the two repositories passed in, because the view model has no
 * no-argument constructor.
 */
package otp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dalredex.AuthRepository
import app.dalredex.ConfigRepository

class OtpViewModelFactory(
    private val otpRepository: ConfigRepository,
    private val authenticationRepository: AuthRepository
) :
    ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Returns an OtpViewModel whatever class is asked for, so the unchecked cast holds only
        // for OtpViewModel requests.
        return (OtpViewModel(
            otpRepository = otpRepository,
            authenticationRepository = authenticationRepository
        ) as T)
    }
}
