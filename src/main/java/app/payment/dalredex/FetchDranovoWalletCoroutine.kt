/*
 * Loads the wallet for walletId and, on success with data, replaces the stored card; the
 * processing flag is left untouched and the raw result is returned.
 */
package app.payment.dalredex

import app.model.LoadState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.core.payment.dranovo.DranovoCard

internal suspend fun DranovoHelper.fetchDranovoWallet(
    walletId: String
): LoadState<*> = coroutineScope {
    val fetchedWallet =
        fetchDranovoWalletUseCase.fetchWallet(walletId, getService())
    (fetchedWallet as? LoadState.Success<DranovoCard>)?.data?.let { wallet ->
        state.update {
            it.copy(
                dranovoCard = wallet
            )
        }
    }
    fetchedWallet
}
