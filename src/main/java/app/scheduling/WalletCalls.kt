package app.scheduling

import androidx.lifecycle.LiveData
import app.dalredex.CardsCallback
import app.network.volley.ApiClient
import payment.request.PaymentRequest
import response.CardsResponse
import state.LoginViewState
import state.Resource
import wallet.addcard.WalletViewModel

/**
 * The add card view model's call, under the name it is made by (`MultiCallback(8, viewModel)`, case 8 of
 * MultiCallback.java, which stays out of the build): loading, then the request goes to the SDK's server
 * ("wallets") and the repository's card list result tells the user's wallets or the server's refusal.
 */
fun MultiCallback(kind: Int, owner: WalletViewModel): (PaymentRequest) -> LiveData<Resource<LoginViewState<CardsResponse?>>> {
    check(kind == 8) { "MultiCallback $kind is not the add card call" }
    return { request ->
        val repository = owner.walletRepository
        repository.getCardsResult().value = Resource(LoginViewState.LoadingState())
        ApiClient.Companion.post(repository.apiService.client, request, "wallets", CardsCallback(repository))
        repository.getCardsResult()
    }
}
