/*
 * Unpairs a wallet through UnselectWalletCoroutine, with a 60-second limit applied by CommonUtils.
 * On success, a log is sent in the background and the gateway's logout result is returned. On any
 * other result, processError receives the service, operation and request and builds the returned
 * state.
 */
package app.payment.dranovo

import app.model.LoadState
import app.dranovo.DranovoConfig
import app.dranovo.DranovoOperation
import app.dranovo.UnselectWalletCoroutine
import app.network.source.PaymentRemoteDataSourceImpl
import app.util.CommonUtils
import tr.com.selrerix.app.core.domain.model.DranovoLogs
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.payment.dranovo.DranovoResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import service.api.ServiceCaller

/**
 * Use case for logging out from Dranovo
 */
class DranovoLogoutUseCase(
    private val gateway: PaymentRemoteDataSourceImpl,
    private val dranovoManager: DranovoConfig,
    private val applicationScope: CoroutineScope
) : BaseDranovoUseCase() {

    override fun getDranovoBackend(): ServiceCaller = gateway

    suspend operator fun invoke(walletToken: String, service: Service): LoadState<Unit> {
        val operation = DranovoOperation.UNPAIR
        val request = DranovoLogs.Request(walletToken = walletToken)
        val result = CommonUtils.withTimeout60s{
            // The cast checks only that the result is a DranovoResult; its Unit type argument is
            // not checked at runtime.
            UnselectWalletCoroutine(walletToken)() as DranovoResult<Unit>
        }
        return if (result is DranovoResult.Success) {
            // The success log runs in applicationScope, so the caller does not wait on it and it
            // outlives the caller's scope.
            applicationScope.launch {
                val log = DranovoLogs.Success(
                    operation = operation,
                    request = request
                )
                gateway.dranovoSuccessLog(service,log)
            }
            // The value returned is the backend logout's LoadState, not the SDK result.
            gateway.logoutDranovo(service)
        } else {
            processError(service,operation,request,result)
        }
    }
}
