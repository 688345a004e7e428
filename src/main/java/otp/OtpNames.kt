package otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dalredex.AuthRepository
import app.dalredex.ConfigRepository
import app.network.volley.ApiClient
import binding2.PinEntryBinding
import binding2.ToolbarBinding
import com.dalvobex.multipaysdk.view.PinEntryEditText
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import errors.ApiError
import payment.request.OtpConfirmation
import payment.request.RegisterRequest
import response.ProfileResponse
import state.LoginViewState
import state.Resource

/** The one-time code screen's views under the names OtpFragment reads them by. */
val PinEntryBinding.otpProgressDranovoSdk: ToolbarBinding get() = ploteToolbar
val PinEntryBinding.textRemainingTimeDranovoSdk: MaterialTextView get() = subTitle
val PinEntryBinding.buttonResendDranovoSdk: MaterialButton get() = btnDone
val PinEntryBinding.viewPinDranovoSdk: PinEntryEditText get() = txtPin
val PinEntryBinding.textTitleDranovoSdk: MaterialTextView get() = title

/**
 * Sends the typed code for the sent code's reference to the SDK's server ("auth/otp"): loading, then
 * the signed-in profile or the server's refusal (code 23503: the code has expired).
 */
fun ConfigRepository.confirmOtp(confirmation: Resource<OtpConfirmation>): LiveData<Resource<LoginViewState<ProfileResponse?>>> {
    val result = MutableLiveData<Resource<LoginViewState<ProfileResponse?>>>()
    result.value = Resource(LoginViewState.LoadingState())
    ApiClient.Companion.post(apiService.client, confirmation.peekContent(), "auth/otp", object : api.ApiCallback {
        override fun onSuccess(answer: response.ApiResult?) {
            val json = (answer as? response.ApiResponse)?.json
            result.value = Resource(LoginViewState.ResourceSuccess(com.google.gson.Gson().fromJson(json, ProfileResponse::class.java)))
        }

        override fun onError(error: ApiError) {
            result.value = Resource(LoginViewState.ErrorState(error))
        }
    })
    return result
}

/** Registers again (the resend of a registration's code), as AuthRepository.register does. */
fun ConfigRepository.register(request: RegisterRequest) = AuthRepository(apiService).register(request)
