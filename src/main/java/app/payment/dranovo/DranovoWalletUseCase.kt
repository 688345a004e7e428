/*
 * Loads the card linked to a wallet token through GetWalletCoroutine, with a 60-second limit
 * applied by CommonUtils. On success, the card is returned right away while a background job logs
 * the call. A failure goes to processError, which produces the returned state. DranovoInitUseCase
 * calls this after setup, so it expects the PaymentSdk to be in place already.
 */
package app.payment.dranovo

import app.model.LoadState
import app.dranovo.GetWalletCoroutine
import app.dranovo.DranovoConfig
import app.dranovo.DranovoOperation
import app.network.source.PaymentRemoteDataSourceImpl
import app.util.CommonUtils
import tr.com.selrerix.app.core.domain.model.DranovoLogs
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.payment.dranovo.DranovoCard
import tr.com.selrerix.app.core.payment.dranovo.DranovoResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import service.api.ServiceCaller

/**
 * Use case for fetching the Dranovo wallet card
 */
class DranovoWalletUseCase(
    private val gateway: PaymentRemoteDataSourceImpl,
    private val dranovoManager: DranovoConfig,
    private val applicationScope: CoroutineScope
) : BaseDranovoUseCase() {

    override fun getDranovoBackend(): ServiceCaller = gateway

    suspend operator fun invoke(walletToken: String, service: Service): LoadState<DranovoCard> {
        val operation = DranovoOperation.GET_WALLET
        val request = DranovoLogs.Request(walletToken = walletToken)
        val result = CommonUtils.withTimeout60s{
            // Only the DranovoResult class is checked by this cast; the DranovoCard type argument
            // is taken on trust.
            GetWalletCoroutine(walletToken)() as DranovoResult<DranovoCard>
            }
        return if (result is DranovoResult.Success) {
            applicationScope.launch {
                // GetDranovoWalletInvokeSuspend receives this use case, the operation, the request
                // and the full result to log the success; it runs in applicationScope as
                // fire-and-forget.
                GetDranovoWalletInvokeSuspend(this@DranovoWalletUseCase, service, operation, request, result)()
            }
            // The card is returned without waiting for the log job, so a slow or failing log does
            // not affect the caller.
            LoadState.Success(result.data, null)
        } else {
            // Non-success results, including a timeout's result from withTimeout60s, go through
            // the shared error path.
            processError(service, operation, request, result)
        }
    }

    /** The wallet of [walletToken] (the name the Dranovo helper calls this use case by). */
    suspend fun fetchWallet(walletToken: String, service: Service): LoadState<DranovoCard> = invoke(walletToken, service)
}
