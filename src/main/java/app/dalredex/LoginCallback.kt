/*
 * Completes a login started by AuthRepository.login by replacing its loading state. An ApiError
 * becomes an error state, and the reply is parsed into an OtpResponse success.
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
import response.OtpResponse

class LoginCallback(repository: AuthRepository) : ApiCallback {
    val repository: AuthRepository

    init {
        this.repository = repository
    }

    override fun onError(error: ApiError) {
        repository.getLoginResult().setValue(Resource(LoginViewState.ErrorState(error)))
    }

    override fun onSuccess(result: ApiResult?) {
        val apiResponse: ApiResponse? = result as ApiResponse?
        // Fails if the SDK component has not been initialized yet
        AppComponents.dranoVoSdkComponent
        // A null result or body makes Gson return null, which is still posted as success with a
        // null OtpResponse.
        val otpResponse = Gson().fromJson(apiResponse?.json, OtpResponse::class.java)
        repository.getLoginResult().setValue(Resource(LoginViewState.ResourceSuccess(otpResponse)))
    }
}
