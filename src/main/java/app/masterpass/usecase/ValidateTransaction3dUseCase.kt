/*
 * Runs a Masterpass 3D transaction validation through the SDK, inside the 60-second timeout
 * helper, using the given web view and security code. Success and VerifyUser results come back as
 * LoadState.Success, and each sends a success log to the gateway on the application scope without
 * waiting for it. Any other result goes to the inherited processError with the same method and
 * request, so failures and successes are logged against one Request.
 */
package app.masterpass.usecase

import app.masterpass.MasterpassManager
import app.masterpass.validateTransaction3D
import app.model.LoadState
import app.network.source.PaymentRemoteDataSourceImpl
import app.util.CommonUtils
import pelriren.masterpass.attributes.MasterPassWebView
import tr.com.selrerix.app.core.domain.model.MasterpassLogs
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.payment.masterpass.MasterpassMethod
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult
import tr.com.selrerix.app.core.payment.masterpass.MasterpassToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import service.api.ServiceCaller

class ValidateTransaction3dUseCase(
    private val gateway: PaymentRemoteDataSourceImpl,
    private val masterpassManager: MasterpassManager,
    private val applicationScope: CoroutineScope
) : BaseMasterpassUseCase() {

    /**
     * The base class logs through the same gateway.
     */
    override fun getLogger(): ServiceCaller = gateway

    suspend fun validateTransaction(
        service: Service,
        masterpassWebview: MasterPassWebView,
        securityCode: String,
    ): LoadState<MasterpassResult<MasterpassToken>> {
        val method = MasterpassMethod.VALIDATE_TRANSACTION_3D

        // The request log holds only the security code, stored as its reference number.
        val request = MasterpassLogs.Request(
            referenceNo = securityCode
        )

        //  validate 3D transaction with sdk
        val validateTransaction3DResult = CommonUtils.withTimeout60s {
            // validateTransaction3D is an extension on the manager; the type of its result picks
            // the branch below.
            masterpassManager.validateTransaction3D(
                masterpassWebview,
                securityCode,
            )
        }

        return when (validateTransaction3DResult) {
            is MasterpassResult.Success -> {
                applicationScope.launch {
                    // A Success log also records the token carried in the result data, next to
                    // refNo.
                    val successLog =
                        MasterpassLogs.Success(
                            method,
                            request,
                            MasterpassLogs.Response(
                                validateTransaction3DResult.refNo,
                                token = validateTransaction3DResult.data.token
                            )
                        )
                    gateway.masterpassSuccessLog(service, successLog)
                }

                LoadState.Success(validateTransaction3DResult, null)
            }

            is MasterpassResult.VerifyUser -> {
                // A VerifyUser log records verifyType instead of a token.
                applicationScope.launch {
                    val successLog =
                        MasterpassLogs.Success(
                            method,
                            request,
                            MasterpassLogs.Response(
                                validateTransaction3DResult.refNo,
                                validateTransaction3DResult.verifyType
                            )
                        )
                    gateway.masterpassSuccessLog(service, successLog)
                }
                LoadState.Success(validateTransaction3DResult, null)
            }

            else -> {
                // Anything else becomes a LoadState through processError.
                processError(service, method, request, validateTransaction3DResult)
            }
        }
    }
}
