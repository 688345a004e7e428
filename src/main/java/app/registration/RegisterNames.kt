package app.registration

import androidx.lifecycle.LiveData
import binding2.CheckoutFormBinding
import binding2.ToolbarBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import errors.ApiError
import payment.request.RegisterRequest
import response.OtpResponseV2
import state.LoginViewState
import state.Resource

/** The registration form's views under the names RegisterFragment reads them by (its binding's constructor order). */
val CheckoutFormBinding.buttonRegisterDranovoSdk: MaterialButton get() = btnNextStep
val CheckoutFormBinding.checkboxGdprDranovoSdk: MaterialCheckBox get() = checkbox
val CheckoutFormBinding.checkboxNotificationDranovoSdk: MaterialCheckBox get() = checkbox2
val CheckoutFormBinding.checkboxUserAgreementDranovoSdk: MaterialCheckBox get() = checkbox3
val CheckoutFormBinding.registerProgressDranovoSdk: ToolbarBinding get() = plateToolbar
val CheckoutFormBinding.textInputEditEmailDranovoSdk: TextInputEditText get() = typeD1
val CheckoutFormBinding.textInputEditGsmDranovoSdk: TextInputEditText get() = typeD2
val CheckoutFormBinding.textInputEditNameDranovoSdk: TextInputEditText get() = typeD3
val CheckoutFormBinding.textInputEditSurnameDranovoSdk: TextInputEditText get() = typeD4

/** The consent boxes' checked listeners under the names the form sets them by: both check the register button again. */
typealias MasterPassController = FragmentCheckedListener
typealias AgreementCheckedListener = FragmentCheckedListener

/** A failed state's error under the name the registration observers read it by. */
val LoginViewState.ErrorState.exception: ApiError get() = error

/** The registration's answer (the one-time code sent) under the names RegisterResourceObserver reads it by. */
fun OtpResponseV2.concealedPhoneNumber(): String? = gsmNumber
fun OtpResponseV2.expiredRemainingTimeInSeconds(): Int? = remainingTime
fun OtpResponseV2.authorityTicket(): String? = verificationCode

/**
 * `MultiCallbackAdapter(7, viewModel)`: the register button's request goes to the SDK's server (auth/register);
 * its states (loading, the code sent, or the refusal) feed the registration result.
 */
class RegisterCall(private val kind: Int, private val viewModel: RegisterViewModel) :
    (RegisterRequest) -> LiveData<Resource<LoginViewState<*>>> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(request: RegisterRequest): LiveData<Resource<LoginViewState<*>>> =
        viewModel.authenticationRepository.register(request) as LiveData<Resource<LoginViewState<*>>>
}
