/*
 * Turns LiveData triggers into repository calls. Each value on loadTrigger fetches the wallet list
 * with sharedToken as the app token. Each string on tokenSource fetches a token with that string
 * as the app token. Either result becomes a LoginViewState: a success, or an error whose message
 * adds the failure's message. walletResponses is only declared here; the screen fills it.
 */
package dranovo.wallet.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.dalredex.PaymentRepository
import common.LoginViewState
import model.WalletResponse
import session.sharedToken

internal class WalletViewModel(walletRepository: PaymentRepository) : ViewModel() {
    val repository = walletRepository

    val loadTrigger = MutableLiveData<Unit>()
    val tokenSource = MutableLiveData<String>()
    var walletResponses = MutableLiveData<WalletResponse>()

    val walletListLiveData =
        loadTrigger.map {
            Result.runCatching {
                // Read again on every load, so a token stored after a match is used by the next
                // list fetch.
                repository.appToken = sharedToken

                repository.getWalletList()
            }.fold({
                LoginViewState.ResourceSuccess(
                    it.map { wallet ->
                        WalletListItem(
                            walletResponse = wallet,
                            isChecked = false
                        )
                    }
                )
            }, { throwable ->
                LoginViewState.ErrorState(
                    Exception("Failed to fetch wallets, please try again.\n${throwable.message}")
                )
            })
        }

    val tokenLiveData = tokenSource.map { token ->
        Result.runCatching {
            // The fragment sends a wallet id here, and it overwrites appToken until the next list
            // load resets it to sharedToken.
            repository.appToken = token
            repository.getToken()
        }.fold({
            LoginViewState.ResourceSuccess(it)
        }, {
            LoginViewState.ErrorState(
                Exception("Failed to get token, please try again.\n${it.message}")
            )
        })
    }
}
