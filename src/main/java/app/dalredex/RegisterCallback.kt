/*
 * Completes a registration started by AuthRepository.register. An ApiError replaces the loading
 * state with an error, and the reply is parsed into an OtpResponseV2 and posted as success.
 */
package app.dalredex

import com.google.gson.Gson
import api.ApiCallback
import di.AppComponents
import errors.ApiError
import state.LoginViewState
import state.Resource
import response.ApiResponse
import response.ApiResult
import response.OtpResponseV2

class RegisterCallback(repository: AuthRepository) : ApiCallback {
    val repository: AuthRepository

    init {
        this.repository = repository
    }

    override fun onError(error: ApiError) {
        repository.getRegisterResult().setValue(Resource(LoginViewState.ErrorState(error)))
    }

    override fun onSuccess(result: ApiResult?) {
        val apiResponse: ApiResponse? = result as ApiResponse?
        // Fails if the SDK component has not been initialized yet
        AppComponents.dranoVoSdkComponent
        // The parsed value is not checked, so a null body gives a success state whose payload is
        // null.
        val otpResponseV2 = Gson().fromJson(apiResponse?.json, OtpResponseV2::class.java)
        repository.getRegisterResult().setValue(Resource(LoginViewState.ResourceSuccess(otpResponseV2)))
    }
}
