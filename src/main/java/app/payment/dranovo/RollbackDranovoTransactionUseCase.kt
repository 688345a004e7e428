/*
 * Reverses a wallet payment through RollbackPaymentCoroutine and converts the outcome into a
 * LoadState. rollback reads every coroutine argument from the transaction's rollbackInfo and runs
 * the reversal under withTimeout60s. It then either starts a background success log on
 * applicationScope and returns the payment data, or passes the result to processError. The flow
 * mirrors the purchase use case: the same injected types, the same getDranovoBackend override and
 * the same success and error branches. Only the operation, the request fields and the logged
 * response differ.
 */
package app.payment.dranovo

import app.model.LoadState
import app.dranovo.DranovoConfig
import app.dranovo.DranovoOperation
import app.dranovo.DranovoPayment
import app.dranovo.RollbackPaymentCoroutine
import app.network.source.PaymentRemoteDataSourceImpl
import app.util.withTimeout60s
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import service.api.ServiceCaller
import tr.com.selrerix.app.core.domain.model.DranovoLogs
import tr.com.selrerix.app.core.domain.model.DranovoTransaction
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.payment.dranovo.DranovoResult

/**
 * Reverses a Dranovo transaction using only its rollbackInfo. The request id, sign and reference
 * numbers all come from there, not from the purchase info.
 */
class RollbackDranovoTransactionUseCase @Inject constructor(
    paymentRemoteDataSource: PaymentRemoteDataSourceImpl,
    private val dranovoManager: DranovoConfig,
    private val applicationScope: CoroutineScope
) : BaseDranovoUseCase() {
    /**
     * Kept as a ServiceCaller so the success log and the base class hook share one backend
     * instance.
     */
    private val dranovoBackend: ServiceCaller = paymentRemoteDataSource
    override fun getDranovoBackend() = dranovoBackend

    suspend fun rollback(
        service: Service,
        id: String,
        orderNumber: String,
        transaction: DranovoTransaction
    ): LoadState<DranovoPayment> {
        val rollbackInfo = transaction.rollbackInfo
        val operation = DranovoOperation.ROLLBACK
        // The request is built with named arguments and has no wallet token. This only compiles
        // because DranovoLogs.Request gives its other parameters defaults.
        val request = DranovoLogs.Request(id, orderNumber, rollbackInfo = rollbackInfo)
        
        val sign = rollbackInfo.sign
        val requestId = rollbackInfo.requestId
        val referenceNoType = rollbackInfo.referenceNoType
        val reason = rollbackInfo.reason
        val rollbackReferenceNo = rollbackInfo.rollbackReferenceNo
        val referenceNo = rollbackInfo.referenceNo
        
        // No wallet token or purchase info is passed. The config is the same injected
        // dranovoManager the purchase flow uses.
        val result = withTimeout60s(
            RollbackPaymentCoroutine(
                requestId = requestId,
                sign = sign,
                config = dranovoManager,
                rollbackReferenceNumber = rollbackReferenceNo,
                amount = referenceNoType,
                count = reason,
                referenceNumber = referenceNo
            )
        )
        // Typed as DranovoResult<DranovoPayment> so the success branch can read the rollback
        // reference and sign from the payment data.
        val resultWrapper = result as DranovoResult<DranovoPayment>
        // Only DranovoResult.Success counts as a completed rollback. Everything else goes to
        // processError tagged ROLLBACK, with the request built above.
        return when (resultWrapper) {
            is DranovoResult.Success -> {
                // The log runs detached on applicationScope. The caller gets its state without
                // waiting for the backend, and a failing log call cannot change that state.
                applicationScope.launch {
                    val data = resultWrapper.data
                    // A rollback success logs the rollback reference and sign. Unlike the purchase
                    // log, it has no wallet token.
                    val response = DranovoLogs.Response(
                        rollbackServerRefNo = data.rollbackServerRefNo,
                        sign = data.sign
                    )
                    val log = DranovoLogs.Success(operation, request, response)
                    dranovoBackend.dranovoSuccessLog(service, log)
                }
                // Returns the same payment data the log reads its rollback reference and sign
                // from.
                LoadState.Success(resultWrapper.data, null)
            }

            else -> processError(service, operation, request, resultWrapper)
        }
    }
}
