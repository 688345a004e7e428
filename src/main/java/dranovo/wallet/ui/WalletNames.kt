package dranovo.wallet.ui

import androidx.lifecycle.MutableLiveData
import app.dalredex.PaymentRepository
import app.network.volley.ApiClient
import com.google.gson.Gson
import model.TokenResponse
import model.WalletResponse
import payment.request.MatchWallet
import response.WalletsResponse
import java.util.WeakHashMap

/** Shrunk name of MutableLiveData.setValue, as the wallet screen calls it. */
fun <T> MutableLiveData<T>.j(value: T) {
    this.value = value
}

/** Shrunk name of the collections' toList, as the wallet screen calls it. */
object u_2 {
    @JvmStatic
    fun <T> y0(items: Iterable<T>): List<T> = items.toList()
}

private val appTokens = WeakHashMap<PaymentRepository, String?>()

/** The token the repository's next wallet call names: the wallet to match. */
var PaymentRepository.appToken: String?
    get() = appTokens[this]
    set(value) {
        appTokens[this] = value
    }

/** The signed-in user's wallets, from the SDK's server ("wallets/list"); a refusal throws. */
fun PaymentRepository.getWalletList(): List<WalletResponse> {
    val json = ApiClient.send(apiService.client, Any(), "wallets/list")
    return Gson().fromJson(json, WalletsResponse::class.java)?.wallets.orEmpty()
}

/** Matches the wallet [appToken] names ("wallets/match"): the server's wallet token for the app; a refusal throws. */
fun PaymentRepository.getToken(): TokenResponse {
    val json = ApiClient.send(apiService.client, MatchWallet(requireNotNull(appToken) { "No wallet is chosen." }), "wallets/match")
    return Gson().fromJson(json, TokenResponse::class.java)
}
