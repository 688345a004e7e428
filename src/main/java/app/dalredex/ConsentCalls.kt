package app.dalredex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiCallback
import app.network.volley.ApiClient
import com.google.gson.Gson
import errors.ApiError
import response.ApiResponse
import response.ApiResult
import response.ConsentData
import state.LoginViewState
import state.Resource

/** The registration's consent texts from the SDK's server ("auth/consents"): loading, then their addresses or the refusal. */
fun AuthRepository.consents(): LiveData<Resource<LoginViewState<ConsentData?>>> {
    val result = MutableLiveData<Resource<LoginViewState<ConsentData?>>>()
    result.value = Resource(LoginViewState.LoadingState())
    ApiClient.Companion.post(apiService.client as ApiClient?, ConsentData(), "auth/consents", object : ApiCallback {
        override fun onSuccess(answer: ApiResult?) {
            val json = (answer as? ApiResponse)?.json
            result.value = Resource(LoginViewState.ResourceSuccess(Gson().fromJson(json, ConsentData::class.java)))
        }

        override fun onError(error: ApiError) {
            result.value = Resource(LoginViewState.ErrorState(error))
        }
    })
    return result
}
