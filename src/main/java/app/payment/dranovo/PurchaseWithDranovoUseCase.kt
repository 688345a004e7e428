/*
 * Confirms a wallet payment through ConfirmPaymentCoroutine and turns the outcome into a
 * LoadState. purchase builds TransactionDetail objects from the transaction's paymentInfo and runs
 * the confirmation under withTimeout60s. A success starts a backend log and returns the payment
 * data. Any other result goes to processError, inherited from BaseDranovoUseCase.
 */
package app.payment.dranovo

import app.model.LoadState
import app.dranovo.ConfirmPaymentCoroutine
import app.dranovo.DranovoConfig
import app.dranovo.DranovoOperation
import app.dranovo.DranovoPayment
import app.network.source.PaymentRemoteDataSourceImpl
import app.util.withTimeout60s
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import payment.request.TransactionDetail
import service.api.ServiceCaller
import tr.com.selrerix.app.core.domain.model.DranovoLogs
import tr.com.selrerix.app.core.domain.model.DranovoTransaction
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.payment.dranovo.DranovoResult

/**
 * Confirms a Dranovo purchase and reports the outcome to the backend. Success logging runs on
 * applicationScope, so the returned state does not wait for it.
 */
class PurchaseWithDranovoUseCase @Inject constructor(
    paymentRemoteDataSource: PaymentRemoteDataSourceImpl,
    private val dranovoManager: DranovoConfig,
    private val applicationScope: CoroutineScope
) : BaseDranovoUseCase() {
    
    /**
     * The injected data source is held under its ServiceCaller type. The base class hook below
     * returns this same instance, which also sends the success logs.
     */
    private val dranovoBackend: ServiceCaller = paymentRemoteDataSource
    override fun getDranovoBackend() = dranovoBackend

    suspend fun purchase(
        service: Service,
        token: String,
        id: String,
        orderNumber: String,
        transaction: DranovoTransaction
    ): LoadState<DranovoPayment> {
        val info = transaction.paymentInfo
        // Each paymentInfo detail becomes one TransactionDetail, with referenceNo carried into
        // referenceNumber. An empty detail list yields an empty list, and the confirm call is
        // still made.
        val transactions = info.transactionDetails.map {
            TransactionDetail(
                amount = it.amount,
                productId = it.productId,
                referenceNumber = it.referenceNo
            )
        }
        
        val operation = DranovoOperation.PURCHASE
        // The request is built before the call so the success log and processError describe the
        // same inputs.
        val request = DranovoLogs.Request(id, orderNumber, token, info)
        // toMutableList gives the coroutine its own new mutable list rather than the mapped one.
        val result = withTimeout60s(
            ConfirmPaymentCoroutine(
                walletToken = token,
                requestId = info.requestId,
                config = dranovoManager,
                transferReferenceNumber = info.transferRefNo,
                transactionDetails = transactions.toMutableList(),
                sign = info.sign,
            )
        )

        // Only DranovoResult.Success counts as a completed purchase. Every other result goes to
        // processError tagged PURCHASE, with the same request object.
        return when (result) {
            is DranovoResult.Success -> {
                // launch returns at once, so a slow or failing log call never delays or changes
                // the state handed back to the caller.
                applicationScope.launch {
                    // The logged response pairs the wallet token with the server reference and
                    // sign from the confirmation data.
                    val response = DranovoLogs.Response(
                        walletToken = token,
                        transferServerRefNo = result.data.transferServerRefNo,
                        sign = result.data.sign
                    )
                    val log = DranovoLogs.Success(operation, request, response)
                    dranovoBackend.dranovoSuccessLog(service, log)
                }
                LoadState.Success(result.data, null)
            }
            else -> processError(service, operation, request, result)
        }
    }
}
