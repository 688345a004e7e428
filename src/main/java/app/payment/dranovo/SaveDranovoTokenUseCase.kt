/*
 * Registers a wallet token with the backend. If the backend answers with LoadState.Error, the
 * token is unpaired through UnselectWalletCoroutine under withTimeout60s. The unpair outcome is
 * only logged: a success starts a background log on applicationScope, and anything else goes to
 * processError. In both cases, saveToken returns the backend's error. When the backend result is
 * not an Error, tokenRepository takes over and its result is returned.
 */
package app.payment.dranovo

import app.model.LoadState
import app.dranovo.DranovoConfig
import app.dranovo.DranovoOperation
import app.dranovo.UnselectWalletCoroutine
import app.network.source.PaymentRemoteDataSourceImpl
import app.util.CommonUtils.Companion.withTimeout60s
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import service.api.ServiceCaller
import tr.com.selrerix.app.core.domain.model.DranovoLogs
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.payment.dranovo.DranovoResult
import tr.com.selrerix.app.core.payment.dranovo.DranovoCard

/**
 * Stores a Dranovo token only after the backend accepts it. A rejected token is unpaired on the
 * Dranovo side.
 */
class SaveDranovoTokenUseCase @Inject constructor(
    private val paymentRemoteDataSource: PaymentRemoteDataSourceImpl,
    private val tokenRepository: DranovoWalletUseCase,
    private val dranovoManager: DranovoConfig,
    private val applicationScope: CoroutineScope
) : BaseDranovoUseCase() {
    override fun getDranovoBackend(): ServiceCaller = paymentRemoteDataSource
    suspend fun saveToken(token: String, service: Service): LoadState<DranovoCard> {
        val result = getDranovoBackend().executeWithCode(token, service)
        if (result is LoadState.Error) {
            // The backend rejected the token: unpair it on the Dranovo side and return the error
            val operation = DranovoOperation.UNPAIR
            // The unpair request log carries only the wallet token.
            val request = DranovoLogs.Request(walletToken = token)
            val unpairResult = withTimeout60s(
                { UnselectWalletCoroutine(token)() as DranovoResult<Unit> }
            )

            // This when only triggers logging. Its value, including LoadState.success(), is
            // discarded.
            when (unpairResult) {
                is DranovoResult.Success -> {
                    applicationScope.launch {
                        val log = DranovoLogs.Success(operation, request)
                        getDranovoBackend().dranovoSuccessLog(service, log)
                    }
                    LoadState.success()
                }

                else -> processError<Unit, Unit>(service, operation, request, unpairResult)
            }
            // The caller gets the backend's original error whatever the unpair returned.
            return result
        }
        // Any non-Error backend state continues to tokenRepository with the same token and
        // service.
        return tokenRepository(token, service)
    }
}
