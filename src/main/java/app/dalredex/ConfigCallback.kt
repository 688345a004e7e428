/*
 * Handles a config request's outcome: errors post ErrorState to the ConfigRepository's LiveData;
 * success parses the JSON, stores its config in the shared settings value, then posts
 * ResourceSuccess.
 */
package app.dalredex

import com.google.gson.Gson
import api.ApiCallback
import di.AppComponents
import errors.ApiError
import state.LoginViewState
import state.Resource
import settings.config
import response.ApiResponse
import response.ApiResult
import response.ConfigResponse

class ConfigCallback internal constructor(repository: ConfigRepository) : ApiCallback {
    val repository: ConfigRepository

    init {
        this.repository = repository
    }

    override fun onError(error: ApiError) {
        repository.getConfigResult().setValue(Resource(LoginViewState.ErrorState(error)))
    }

    override fun onSuccess(result: ApiResult?) {
        val apiResponse: ApiResponse? = result as ApiResponse?
        // Fails if the SDK component has not been initialized yet
        AppComponents.dranoVoSdkComponent
        // Gson yields null for null JSON, so a missing body falls back to a default
        // ConfigResponse.
        val configResponse = Gson().fromJson(apiResponse?.json, ConfigResponse::class.java) ?: ConfigResponse()
        // Set before posting, so observers notified by setValue already see the new config.
        config = configResponse.config
        repository.getConfigResult().setValue(Resource(LoginViewState.ResourceSuccess(configResponse)))
    }
}
