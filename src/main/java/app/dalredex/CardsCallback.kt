/*
 * Turns a cards request's outcome into a state on the PaymentRepository's cards LiveData: an error
 * becomes ErrorState, while a successful response's JSON tree is read by Gson into a CardsResponse
 * and posted as ResourceSuccess, each wrapped in a Resource.
 */
package app.dalredex

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.internal.bind.JsonTreeReader
import com.google.gson.reflect.TypeToken
import api.ApiCallback
import di.AppComponents
import errors.ApiError
import state.LoginViewState
import state.Resource
import request.CardList
import response.ApiResponse
import response.ApiResult
import response.CardsResponse

class CardsCallback internal constructor(repository: PaymentRepository) : ApiCallback {
    val repository: PaymentRepository

    init {
        this.repository = repository
    }

    override fun onError(error: ApiError) {
        repository.getCardsResult().setValue(Resource(LoginViewState.ErrorState(error)))
    }

    override fun onSuccess(result: ApiResult?) {
        // A null result casts to null instead of throwing.
        val apiResponse: ApiResponse? = result as ApiResponse?
        // Fails if the SDK component has not been initialized yet
        AppComponents.dranoVoSdkComponent
        val json: JsonElement? = apiResponse?.json
        val gson: Gson = Gson()
        val typeToken: TypeToken<CardsResponse> = TypeToken.get(CardsResponse::class.java)
        var cardsResponse: CardsResponse? = null
        // Without a JSON body cardsResponse stays null, yet ResourceSuccess is still posted, so
        // observers must accept a null payload.
        if (json != null) {
            cardsResponse = gson.fromJson(JsonTreeReader(json), typeToken) as CardsResponse?
        }
        repository.getCardsResult().setValue(Resource(LoginViewState.ResourceSuccess(cardsResponse)))
    }
}
