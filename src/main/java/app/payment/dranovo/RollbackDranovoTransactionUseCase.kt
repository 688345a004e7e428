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
 * Reverses a Dranovo transaction using only its rollbackInfo. The token, transaction id, amount
 * and currency all come from there, not from the purchase info.
 */
class RollbackDranovoTransactionUseCase @Inject constructor(
    paymentRemoteDataSource: PaymentRemoteDataSourceImpl,
    private val dranovoManager: DranovoConfig,
    private val applicationScope: CoroutineScope
) : BaseDranovoUseCase() {
    override val dranovoBackend: ServiceCaller = paymentRemoteDataSource

    suspend fun rollback(
        service: Service,
        id: String,
        orderNumber: String,
        transaction: DranovoTransaction
    ): LoadState<DranovoPayment> {
        val rollbackInfo = transaction.rollbackInfo
        val operation = DranovoOperation.ROLLBACK
        // No separate token is passed here, so the log identifies the transaction through
        // rollbackInfo alone.
        val request = DranovoLogs.Request(id, orderNumber, rollbackInfo = rollbackInfo)
        
        val token = rollbackInfo.token
        val transactionId = rollbackInfo.transactionId
        val installmentCount = rollbackInfo.installmentCount
        val amount = rollbackInfo.amount
        val currency = rollbackInfo.currency
        val referenceId = rollbackInfo.referenceId
        
        val result = withTimeout60s(
            RollbackPaymentCoroutine(
                callback = null,
                token = token,
                referenceId = referenceId,
                manager = dranovoManager,
                transactionId = transactionId,
                installmentCount = installmentCount,
                amount = amount,
                currency = currency
            )
        )
        // Typed as DranovoResult<DranovoPayment> so the success branch can read receiptNumber
        // and code from the payment data.
        val resultWrapper = result as DranovoResult<DranovoPayment>
        return when (resultWrapper) {
            is DranovoResult.Success -> {
                // Launched on applicationScope and not awaited, so returning Success does not
                // depend on the log call.
                applicationScope.launch {
                    val data = resultWrapper.data
                    // A rollback success logs the receipt number and code. Unlike the purchase
                    // log, it has no status.
                    val response = DranovoLogs.Response(
                        receiptNumber = data.receiptNumber,
                        code = data.code
                    )
                    val log = DranovoLogs.Success(operation, request, response)
                    dranovoBackend.dranovoSuccessLog(service, log)
                }
                LoadState.Success(resultWrapper.data, null)
            }

            else -> processError(service, operation, request, resultWrapper)
        }
    }
}
