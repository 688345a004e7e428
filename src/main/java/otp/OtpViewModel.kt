/*
 * Exposes three request inputs: OTP confirmation, login by gsmNumber, and registration. Each input
 * is switch-mapped to a repository call, and the screen observes the LiveData result. Posting a
 * value to an input is what starts its call.
 */
package otp

import androidx.lifecycle.MutableLiveData
import app.livedata.Transformations
import androidx.lifecycle.ViewModel
import app.dalredex.AuthRepository
import app.dalredex.ConfigRepository
import payment.request.OtpConfirmation
import payment.request.RegisterRequest
import state.Resource

class OtpViewModel(
    private val otpRepository: ConfigRepository,
    private val authenticationRepository: AuthRepository
) : ViewModel() {

    val otpResult = MutableLiveData<Resource<OtpConfirmation>>()
    val gsmNumberLiveData = MutableLiveData<String>()
    val registrationLiveData = MutableLiveData<RegisterRequest>()

    val otpState = Transformations.switchMap(otpResult) {
        otpRepository.confirmOtp(it)
    }
    /**
     * Login goes through authenticationRepository, while confirmation and registration both go
     * through otpRepository.
     */
    val gsmState = Transformations.switchMap(gsmNumberLiveData) {
        authenticationRepository.login(it)
    }
    val registrationState = Transformations.switchMap(registrationLiveData) {
        otpRepository.register(it)
    }

}
