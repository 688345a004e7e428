/*
 * Feeds the profile reply into AuthRepository's profileResult. Errors pass through as an error
 * state, and a successful reply is parsed into a ProfileResponse and posted as success.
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
import response.ProfileResponse

class CheckCallback internal constructor(repository: AuthRepository) : ApiCallback {
    val repository: AuthRepository

    init {
        this.repository = repository
    }

    override fun onError(error: ApiError) {
        repository.getProfileResult().setValue(Resource(LoginViewState.ErrorState(error)))
    }

    override fun onSuccess(result: ApiResult?) {
        val apiResponse: ApiResponse? = result as ApiResponse?
        // Fails if the SDK component has not been initialized yet
        AppComponents.dranoVoSdkComponent
        // Gson returns null for a null JsonElement, so a missing body yields a success state with
        // a null profile.
        val profileResponse = Gson().fromJson(apiResponse?.json, ProfileResponse::class.java)
        repository.getProfileResult().setValue(Resource(LoginViewState.ResourceSuccess(profileResponse)))
    }
}
