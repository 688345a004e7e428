/*
 * Holds the ModelHolder service and three LiveData holders for cards, wallet items and token
 * status; callbacks such as CardsCallback write results through the getters and observers read
 * them.
 */
package app.dalredex

import androidx.lifecycle.MutableLiveData
import state.LoginViewState
import state.Resource
import response.CardsResponse
import response.TokenResponse
import service.ModelHolder
import dranovo.wallet.ui.WalletListItem

class PaymentRepository(apiService: ModelHolder) {
    val apiService: ModelHolder
    private val cardsResult: MutableLiveData<Resource<LoginViewState<CardsResponse?>>>
    private val itemsResult: MutableLiveData<Resource<LoginViewState<List<WalletListItem>>>>
    private val statusResult: MutableLiveData<Resource<LoginViewState<TokenResponse?>?>>

    /**
     * Exposes the mutable holder itself, so callers can post to it as well as observe it.
     */
    fun getCardsResult(): MutableLiveData<Resource<LoginViewState<CardsResponse?>>> {
        return cardsResult
    }

    fun getItemsResult(): MutableLiveData<Resource<LoginViewState<List<WalletListItem>>>> {
        return itemsResult
    }

    fun getStatusResult(): MutableLiveData<Resource<LoginViewState<TokenResponse?>?>> {
        return statusResult
    }

    /**
     * Each holder starts empty, so getValue() returns null and observers get nothing until a
     * callback posts a Resource.
     */
    init {
        this.apiService = apiService
        cardsResult = MutableLiveData<Resource<LoginViewState<CardsResponse?>>>()
        itemsResult = MutableLiveData<Resource<LoginViewState<List<WalletListItem>>>>()
        statusResult = MutableLiveData<Resource<LoginViewState<TokenResponse?>?>>()
    }
}
