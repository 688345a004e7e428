/*
 * Registers a card through the Masterpass SDK in three steps. It fetches a transaction token from
 * the payment gateway, runs the SDK registration inside the 60-second timeout helper, and maps the
 * SDK result to a LoadState. Success and VerifyUser results come back as LoadState.Success, and
 * each sends a success log to the gateway on the application scope without waiting for it. Any
 * other result goes to the inherited processError, so logging and error handling share one Request
 * object.
 */
package app.masterpass.usecase

import android.widget.CheckBox
import app.masterpass.MasterpassManager
import app.masterpass.RegisterCardCoroutine
import app.model.LoadState
import app.network.source.PaymentRemoteDataSourceImpl
import app.util.CommonUtils
import pelriren.masterpass.attributes.MasterPassEditText
import tr.com.selrerix.app.core.domain.model.MasterpassLogs
import tr.com.selrerix.app.core.domain.model.MasterpassToken
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.payment.masterpass.MasterpassMethod
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import service.api.ServiceCaller

class RegisterMasterpassCardUseCase(
    private val gateway: PaymentRemoteDataSourceImpl,
    private val masterpassManager: MasterpassManager,
    private val applicationScope: CoroutineScope
) : BaseMasterpassUseCase() {

    /**
     * The base use case logs through this gateway as its ServiceCaller.
     */
    override fun getLogger(): ServiceCaller = gateway

    suspend fun registerCard(
        service: Service,
        cardNumber: MasterPassEditText,
        expiryMonth: Int,
        expiryYear: Int,
        fullName: String,
        checkSaveCard: CheckBox,
        cvc: MasterPassEditText
    ): LoadState<MasterpassResult<Unit>> {
        // 1. Get transaction token
        val transactionTokenResult = gateway.getMasterpassToken(service, null)
        // A failed token fetch is returned unchanged, so the SDK is never called without a token.
        if (transactionTokenResult is LoadState.Error) {
            return transactionTokenResult
        }

        // Past the Error check, the result is cast to Success; if the state is anything else, the
        // !! throws a NullPointerException.
        val transactionToken = (transactionTokenResult as? LoadState.Success<MasterpassToken>)?.data!!.token
        // The same timestamp value is both the log reference number and the SDK token parameter,
        // which ties the log to this SDK call.
        val xRequestId = currentTimestamp()
        val method = MasterpassMethod.REGISTER_CARD

        val request = MasterpassLogs.Request(
            token = transactionToken,
            referenceNo = xRequestId,
            cardName = fullName,
            expireMonth = expiryMonth,
            expireYear = expiryYear,
            termsAndConditions = checkSaveCard.isChecked
        )

        //  register card with sdk
        val registerCardSdkResult = CommonUtils.withTimeout60s(
            {
                // The SDK gets the transaction token as clientId and the holder name as both name
                // and alias, and the trailing () invokes the coroutine object.
                RegisterCardCoroutine(
                    manager = masterpassManager,
                    clientId = transactionToken,
                    cardNumberField = cardNumber,
                    expiryMonth = expiryMonth,
                    expiryYear = expiryYear,
                    cardHolderName = fullName,
                    cardAlias = fullName,
                    token = xRequestId,
                    cvvField = cvc,
                    saveCardCheckBox = checkSaveCard
                )()
            }
        )

        return when (registerCardSdkResult) {
            is MasterpassResult.Success -> {
                // The log runs on the application scope, so it does not delay this return and does
                // not end with the caller's scope.
                applicationScope.launch {
                    val successLog =
                        MasterpassLogs.Success(
                            method,
                            request,
                            MasterpassLogs.Response(
                                registerCardSdkResult.refNo
                            )
                        )
                    gateway.masterpassSuccessLog(service, successLog)
                }

                LoadState.Success(registerCardSdkResult, null)
            }
            is MasterpassResult.VerifyUser -> {
                // A VerifyUser log records verifyType alongside refNo.
                applicationScope.launch {
                    val successLog =
                        MasterpassLogs.Success(
                            method,
                            request,
                            MasterpassLogs.Response(
                                registerCardSdkResult.refNo,
                                registerCardSdkResult.verifyType
                            )
                        )
                    gateway.masterpassSuccessLog(service, successLog)
                }

                LoadState.Success(registerCardSdkResult, null)
            }
            else -> {
                // Every other result is turned into a LoadState by the inherited processError,
                // which gets the same method and request as the success logs.
                processError(service, method, request, registerCardSdkResult)
            }
        }
    }
}
