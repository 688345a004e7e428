/*
 * Validates a Masterpass transaction by passing the OTP field and a reference string to the
 * manager, then turns the result into a LoadState. For Success and VerifyUser it also starts a
 * success log on the application scope, while any other result goes to processError from the base
 * class with the same action and request.
 */
package app.masterpass.usecase

import app.masterpass.MasterpassManager
import app.masterpass.ValidatedTransaction
import app.masterpass.validateTransaction
import app.model.LoadState
import app.network.source.PaymentRemoteDataSourceImpl
import pelriren.masterpass.attributes.MasterPassEditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import service.api.ServiceCaller
import tr.com.selrerix.app.core.domain.model.MasterpassLogs
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.payment.masterpass.MasterpassMethod
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult

class ValidateTransactionUseCase(
    paymentRemoteDataSource: PaymentRemoteDataSourceImpl,
    private val masterpassManager: MasterpassManager,
    private val applicationScope: CoroutineScope,
) : BaseMasterpassUseCase() {

    /**
     * Stored typed as ServiceCaller so getLogger can return it; the launch blocks cast it back to
     * PaymentRemoteDataSourceImpl, which holds because it is always assigned from that constructor
     * parameter.
     */
    private val transactionRepository: ServiceCaller = paymentRemoteDataSource

    override fun getLogger(): ServiceCaller = transactionRepository

    /** The OTP dialog's form of validateTransaction: the code field and the reference number of the transaction that asked for it. */
    suspend fun validate(
        service: Service,
        otpInput: MasterPassEditText,
        referenceNo: String,
    ): LoadState<MasterpassResult<ValidatedTransaction>> = validateTransaction(service, otpInput, referenceNo)

    /**
     * The txnType value does double duty: it is sent to the manager and recorded as the log
     * request's referenceNo.
     */
    suspend fun validateTransaction(
        service: Service,
        masterPassEditText: MasterPassEditText,
        txnType: String,
    ): LoadState<MasterpassResult<ValidatedTransaction>> {
        val action = MasterpassMethod.VALIDATE_TRANSACTION
        val request = MasterpassLogs.Request(
            referenceNo = txnType,
        )
        return when (
            val result = masterpassManager.validateTransaction(
                masterPassEditText,
                txnType,
            )
        ) {
            is MasterpassResult.Success -> {
                // The log runs in its own coroutine on applicationScope, so the result is returned
                // without waiting for the log call to finish.
                applicationScope.launch {
                    val success = MasterpassLogs.Success(
                        action = action,
                        request = request,
                        response = MasterpassLogs.Response(
                            refNo = result.refNo,
                            token = result.data.token,
                        )
                    )
                    (transactionRepository as PaymentRemoteDataSourceImpl).masterpassSuccessLog(service, success)
                }
                // Wraps the whole MasterpassResult rather than just its data, so callers can still
                // tell Success apart from VerifyUser.
                LoadState.Success(result, null)
            }

            is MasterpassResult.VerifyUser -> {
                applicationScope.launch {
                    // Unlike the Success branch, this logs the verifyType and has no token.
                    val success = MasterpassLogs.Success(
                        action = action,
                        request = request,
                        response = MasterpassLogs.Response(
                            refNo = result.refNo,
                            verifyType = result.verifyType,
                        )
                    )
                    (transactionRepository as PaymentRemoteDataSourceImpl).masterpassSuccessLog(service, success)
                }
                LoadState.Success(result, null)
            }

            else -> processError(
                service = service,
                method = action,
                result = result,
                request = request,
            )
        }
    }
}
