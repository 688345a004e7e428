package app.dalredex

import com.google.gson.Gson
import api.ApiCallback
import di.AppComponents
import errors.ApiError
import state.LoginViewState
import state.Resource
import response.ApiResponse
import response.ApiResult
import response.WalletsResponse
import dranovo.wallet.ui.WalletListItem

/**
 * Converts the wallets reply into a list of WalletListItem rows for PaymentRepository's items
 * LiveData, or forwards an ApiError as an error state.
 */
class ItemsCallback internal constructor(repository: PaymentRepository) : ApiCallback {
    val repository: PaymentRepository

    init {
        this.repository = repository
    }

    override fun onError(error: ApiError) {
        repository.getItemsResult().setValue(Resource(LoginViewState.ErrorState(error)))
    }

    override fun onSuccess(result: ApiResult?) {
        val apiResponse: ApiResponse? = result as ApiResponse?
        // Fails if the SDK component has not been initialized yet
        AppComponents.dranoVoSdkComponent
        val walletsResponse = Gson().fromJson(apiResponse?.json, WalletsResponse::class.java)
        // A null reply or a null wallets field still posts success, with an empty list rather than
        // null.
        val arrayList: ArrayList<WalletListItem> = ArrayList()
        if (walletsResponse != null) {
            val wallets = walletsResponse.wallets
            if (wallets != null) {
                for (wallet in wallets) {
                    // A wallet's checked flag becomes the row's selection, and null counts as
                    // false. Wallets flagged true, null and false give rows marked true, false,
                    // false, in reply order.
                    val booleanValue: Boolean? = wallet.isChecked
                    if (booleanValue != null) {
                        arrayList.add(WalletListItem(wallet, booleanValue))
                    } else {
                        arrayList.add(WalletListItem(wallet, false))
                    }
                }
            }
        }
        repository.getItemsResult().setValue(Resource(LoginViewState.ResourceSuccess(arrayList)))
    }
}
