/*
 * Writes the token status reply into PaymentRepository's status LiveData, as an error state for an
 * ApiError or as a success state holding the parsed TokenResponse.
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
import response.TokenResponse

class StatusCallback internal constructor(repository: PaymentRepository) : ApiCallback {
    val repository: PaymentRepository

    init {
        this.repository = repository
    }

    override fun onError(error: ApiError) {
        repository.getStatusResult().setValue(Resource(LoginViewState.ErrorState(error)))
    }

    override fun onSuccess(result: ApiResult?) {
        val apiResponse: ApiResponse? = result as ApiResponse?
        // Fails if the SDK component has not been initialized yet
        AppComponents.dranoVoSdkComponent
        // Gson yields null for a null body, and statusResult's nullable type lets that null be
        // posted as success.
        val tokenResponse = Gson().fromJson(apiResponse?.json, TokenResponse::class.java)
        repository.getStatusResult().setValue(Resource(LoginViewState.ResourceSuccess(tokenResponse)))
    }
}
