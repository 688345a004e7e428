/*
 * Pairs a wallet through the SDK's StartCoroutine, which needs the calling Activity. On success,
 * the new wallet token is logged in the background and passed to SaveDranovoTokenUseCase, whose
 * LoadState is what the caller gets. A failure goes to processError with the operation and
 * request.
 */
package app.payment.dranovo

import android.app.Activity
import app.model.LoadState
import app.dranovo.DranovoConfig
import app.dranovo.DranovoOperation
import app.dranovo.StartCoroutine
import app.network.source.PaymentRemoteDataSourceImpl
import tr.com.selrerix.app.core.domain.model.DranovoLogs
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.payment.dranovo.DranovoCard
import tr.com.selrerix.app.core.payment.dranovo.DranovoResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import service.api.ServiceCaller

/**
 * Use case for authenticating with Dranovo via SDK
 */
class LoginDranovoUseCase(
    private val gateway: PaymentRemoteDataSourceImpl,
    private val dranovoManager: DranovoConfig,
    private val tokenUseCase: SaveDranovoTokenUseCase,
    private val applicationScope: CoroutineScope
) : BaseDranovoUseCase() {

    override fun getDranovoBackend(): ServiceCaller = gateway

    suspend operator fun invoke(activity: Activity,service: Service): LoadState<DranovoCard> {
        val operation = DranovoOperation.PAIR
        // The request is built empty because no wallet token exists before pairing.
        val request = DranovoLogs.Request()
        // Pairing runs in dranovoManager.service's context. Unlike the wallet and logout flows,
        // no 60-second limit wraps it.
        val result = withContext(dranovoManager.service){
            // The result is used without a cast; the is-check below smart-casts it to Success
            // before result.data is read.
            StartCoroutine(activity, "")()
        }
        return if (result is DranovoResult.Success) {
            applicationScope.launch {
                // The response carries the wallet token the SDK returned, so the success log
                // records which token pairing produced.
                val response = DranovoLogs.Response(
                    walletToken = result.data
                )
                val log = DranovoLogs.Success(
                    operation = operation,
                    request = request,
                    response = response
                )
                gateway.dranovoSuccessLog(service,log)
            }
            // The returned state comes from saveToken, so a save failure makes the whole login
            // fail even though pairing itself succeeded.
            tokenUseCase.saveToken(result.data, service)
        } else {
            // The request passed here is empty, so error logs for pairing carry no wallet token.
            processError(service,operation,request,result)
        }
    }
}
