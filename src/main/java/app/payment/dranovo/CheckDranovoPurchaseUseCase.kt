/*
 * Completes a pending Dranovo purchase by loading the wallet token and the purchase, running each
 * pending transaction through PurchaseWithDranovoUseCase and then validating it with the backend.
 * Each transaction that gets a gateway result is recorded, with its payment info, rollback info
 * and transfer result, in a local list. On full success that list replaces the purchase's
 * transactions. On most later failures the list is returned inside a DranovoPurchaseError.
 */
package app.payment.dranovo

import app.model.LoadState
import tr.com.selrerix.app.core.domain.model.DranovoPurchase
import tr.com.selrerix.app.core.domain.model.DranovoTransaction
import tr.com.selrerix.app.core.domain.model.DranovoTransactionResult
import tr.com.selrerix.app.core.domain.model.Service
import service.api.ServiceCaller
import app.error.DranovoPurchaseError

class CheckDranovoPurchaseUseCase internal constructor(
    private val backend: ServiceCaller,
    private val transactionGateway: PurchaseWithDranovoUseCase
) : BaseDranovoUseCase() {

    override fun getDranovoBackend() = backend

    suspend operator fun invoke(service: Service): LoadState<DranovoPurchase> {
        // A failed wallet or purchase load is returned unchanged, before any transaction runs.
        val wallet = backend.getDranovoWalletToken(service = service)
        if (wallet is LoadState.Error)
            return wallet
        val dranovoPurchaseData = backend.checkDranovo(service = service)
        if (dranovoPurchaseData is LoadState.Error)
            return dranovoPurchaseData

        // Past these checks both loads must be Success, with a non-null wallet token, for the loop
        // to be reached.
        val walletToken = (wallet as? LoadState.Success)?.data!!.token!!
        val dranovoPurchase = (dranovoPurchaseData as? LoadState.Success)?.data!!

        val transactions = mutableListOf<DranovoTransaction>()
        // Runs in order and stops at the first failure. A gateway error on the first transaction
        // is returned as is. After that, a DranovoPurchaseError lists the transactions done so
        // far.
        dranovoPurchase.transactions.forEach { pendingTransaction ->
            val dranovoResult = transactionGateway(
                service = service,
                walletToken = walletToken,
                purchaseServerRefNo = dranovoPurchase.id,
                code = dranovoPurchase.orderNo,
                pendingTransaction = pendingTransaction
            )
            if (dranovoResult is LoadState.Error) {
                if (transactions.isEmpty())
                    return dranovoResult
                else
                    return LoadState.Error(
                        DranovoPurchaseError(
                            dranovoPurchase = dranovoPurchase,
                            dranovoTransactions = transactions
                        ),
                        null
                    )
            }
            val dranovoTransfer = (dranovoResult as? LoadState.Success)?.data
            val dranovoTransaction = DranovoTransactionResult(
                pendingTransaction.paymentInfo.requestId,
                dranovoTransfer?.transferServerRefNo,
                dranovoTransfer?.sign
            )
            transactions.add(DranovoTransaction(pendingTransaction.paymentInfo, pendingTransaction.rollbackInfo, dranovoTransaction))
            val purchaseValidationResult = backend.validateDranovoTransaction(
                service,
                dranovoPurchase.orderNo,
                pendingTransaction.paymentInfo.requestId,
                dranovoTransfer!!.transferServerRefNo!!,
                dranovoTransfer.sign!!
            )
            (purchaseValidationResult as? LoadState.Success)?.data?.let {
                if (it.isValid)
                    return@forEach //Continue
            }
            // Reached when validation is not a Success or isValid is false, and the current
            // transaction is already in the list. For example, with three transactions, a failed
            // validation of the second returns an error listing the first two, while a gateway
            // error on the second lists only the first.
            return LoadState.Error(DranovoPurchaseError(dranovoPurchase, transactions), null)
        }
        // An empty transactions list skips the loop and returns the purchase with an empty list.
        return LoadState.Success(dranovoPurchase.copy(transactions = transactions), null)
    }

}
