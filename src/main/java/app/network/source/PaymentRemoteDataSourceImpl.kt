/*
 * Wraps each PaymentApi call for the BKM, Masterpass, Hopi, Dranovo and Galrator payment flows in
 * bisuApiCall.execute and returns the outcome as a LoadState. Every method takes the Service to
 * act on from its caller, so the class holds no state beyond its two injected collaborators. Log,
 * logout and purchase-init calls reduce their result with toUnitData, most fetches are passed
 * through unchecked(), and three Dranovo calls unwrap one field of a successful body. On failure,
 * the BKM card, Hopi balance and Galrator calls read the ApiException status code and swap the
 * exception for a payment-specific error, keeping the server dialog.
 */
package app.network.source

import app.core.network.BisuApiCall
import app.error.ApiException
import app.model.LoadState
import app.model.GalratorApprovalsPolicyResult
import app.model.toUnitData
import app.model.unchecked
import app.payment.error.DranovoCancelledError
import app.payment.error.GalratorAccountError
import app.payment.error.ServiceNotFoundError
import app.payment.error.UpgradeRequiredError
import app.payment.error.UpgradeRequiredHopiError
import service.api.ServiceCaller
import tr.com.selrerix.app.core.domain.model.BkmCard
import tr.com.selrerix.app.core.domain.model.BkmLogs
import tr.com.selrerix.app.core.domain.model.BkmTicket
import tr.com.selrerix.app.core.domain.model.CheckMasterpassPurchase
import tr.com.selrerix.app.core.domain.model.HopiBalance
import tr.com.selrerix.app.core.domain.model.MasterpassConfiguration
import tr.com.selrerix.app.core.domain.model.MasterpassLogs
import tr.com.selrerix.app.core.domain.model.MasterpassToken
import tr.com.selrerix.app.core.domain.model.DranovoConfiguration
import tr.com.selrerix.app.core.domain.model.DranovoLogs
import tr.com.selrerix.app.core.domain.model.DranovoPurchase
import tr.com.selrerix.app.core.domain.model.DranovoValidateTransaction
import tr.com.selrerix.app.core.domain.model.DranovoWalletToken
import tr.com.selrerix.app.core.domain.model.GalratorAccount
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.domain.model.Token
import tr.com.selrerix.app.core.network.api.PaymentApi
import tr.com.selrerix.app.core.network.model.GalratorUpdateAccountRequest
import tr.com.selrerix.app.core.network.model.ValidateDranovoTransactionRequest

/**
 * paymentApi is internal rather than private, so other code in the same module can reach the API
 * directly and bypass the error mapping done here.
 */
class PaymentRemoteDataSourceImpl(
    private val bisuApiCall: BisuApiCall,
    internal val paymentApi: PaymentApi,
) : ServiceCaller {

    /**
     * The response body is discarded. Because the return type is LoadState<Unit>, callers learn
     * only whether the log request succeeded.
     */
    suspend fun bkmErrorLog(service: Service, error: BkmLogs.Error): LoadState<Unit> = bisuApiCall.execute {
        paymentApi.bkmErrorLog(service, error)
    }.toUnitData()

    suspend fun bkmSuccessLog(service: Service, success: BkmLogs.Success): LoadState<Unit> = bisuApiCall.execute {
        paymentApi.bkmSuccessLog(service, success)
    }.toUnitData()

    suspend fun checkMasterpassPurchase(service: Service, checkReferenceNo: String): LoadState<CheckMasterpassPurchase> =
        bisuApiCall.execute {
            paymentApi.checkMasterpassPurchase(service, checkReferenceNo)
        }.unchecked()

    /**
     * A success is narrowed to its splitPayment field. The !! means a success whose body is null
     * throws instead of returning a LoadState. An Error is returned as it is, with no status-code
     * mapping.
     */
    suspend fun checkDranovo(service: Service): LoadState<DranovoPurchase> = when (val data = bisuApiCall.execute {
        paymentApi.checkDranovo(service)
    }) {
        is LoadState.Success -> LoadState.Success(data.data!!.splitPayment, data.dialog)
        is LoadState.Error -> data
    }

    suspend fun getBkmCard(service: Service): LoadState<BkmCard> = when (val data = bisuApiCall.execute {
        paymentApi.getBkmCard(service)
    }) {
        is LoadState.Error -> {
            // Known API status codes are turned into dedicated errors
            val exception = when ((data.exception as? ApiException)?.statusCode) {
                // For example, an ApiException with status 404 becomes ServiceNotFoundError and
                // 426 becomes UpgradeRequiredError, while a 500 keeps its original exception.
                404 -> ServiceNotFoundError()
                426 -> UpgradeRequiredError()
                else -> data.exception
            }
            // The dialog is carried over unchanged; only the exception is replaced.
            LoadState.Error(exception, data.dialog).unchecked()
        }
        else -> data.unchecked()
    }

    suspend fun getBkmTicket(service: Service): LoadState<BkmTicket> = bisuApiCall.execute {
        paymentApi.getBkmTicket(service)
    }.unchecked()

    suspend fun getBkmToken(service: Service): LoadState<Token> = bisuApiCall.execute {
        paymentApi.getBkmToken(service)
    }.unchecked()

    /**
     * This follows the same mapping shape as getBkmCard. The difference is that 404 is not
     * remapped here, so a missing service surfaces as the raw exception.
     */
    suspend fun getHopiBalance(service: Service): LoadState<HopiBalance> = when (val data = bisuApiCall.execute {
        paymentApi.getHopiBalance(service)
    }) {
        is LoadState.Error -> {
            // Only 426 is remapped here, to the Hopi-specific upgrade error. An exception that is
            // not an ApiException has no status code and passes through unchanged.
            val exception = when ((data.exception as? ApiException)?.statusCode) {
                426 -> UpgradeRequiredHopiError()
                else -> data.exception
            }
            LoadState.Error(exception, data.dialog).unchecked()
        }
        else -> data.unchecked()
    }

    suspend fun getMasterpassConfiguration(service: Service): LoadState<MasterpassConfiguration> = bisuApiCall.execute {
        paymentApi.getMasterpassConfiguration(service)
    }.unchecked()

    suspend fun getMasterpassToken(service: Service, remainingAmount: Boolean?): LoadState<MasterpassToken> = bisuApiCall.execute {
        // The flag is sent only when it is exactly true. Both false and null become null, so the
        // API never receives an explicit false.
        paymentApi.getMasterpassToken(service, remainingAmount.takeIf { it == true })
    }.unchecked()

    /**
     * Unwrapped to the configuration field; as in checkDranovo, a success with a null body
     * throws.
     */
    suspend fun getDranovoConfiguration(service: Service): LoadState<DranovoConfiguration> = when (val data = bisuApiCall.execute {
        paymentApi.getDranovoConfiguration(service)
    }) {
        is LoadState.Success -> LoadState.Success(data.data!!.configuration, data.dialog)
        is LoadState.Error -> data
    }

    /**
     * The token is returned unmapped. logoutDranovo removes it again through
     * deleteDranovoWalletToken.
     */
    suspend fun getDranovoWalletToken(service: Service): LoadState<DranovoWalletToken> = bisuApiCall.execute {
        paymentApi.getDranovoWalletToken(service)
    }.unchecked()

    suspend fun getGalratorAccount(service: Service): LoadState<GalratorAccount> = when (val data = bisuApiCall.execute {
        paymentApi.getGalratorAccount(service)
    }) {
        is LoadState.Error -> {
            // Status 477 becomes GalratorAccountError. Any other failure, including one that is not
            // an ApiException, keeps its exception only when the server sent a dialog; without a
            // dialog it is reported as DranovoCancelledError.
            val exception = when ((data.exception as? ApiException)?.statusCode) {
                // For example, a 500 with a server dialog keeps its exception, a 500 without one
                // becomes DranovoCancelledError, and a 477 becomes GalratorAccountError either
                // way.
                477 -> GalratorAccountError()
                else -> if (data.dialog != null) data.exception else DranovoCancelledError()
            }
            LoadState.Error(exception, data.dialog).unchecked()
        }
        else -> data.unchecked()
    }

    /**
     * Only the success or failure of starting the purchase is reported. checkMasterpassPurchase is
     * the call that returns a result for a reference number.
     */
    suspend fun initMasterpassPurchase(service: Service, request: MasterpassLogs.Request): LoadState<Unit> =
        bisuApiCall.execute {
            paymentApi.initMasterpassPurchase(service, request)
        }.toUnitData()

    /**
     * The public parameter order (hopiCode, service) is the reverse of the helper's (service,
     * hopiCode). The return type is inferred from the helper rather than declared.
     */
    suspend fun loginHopi(hopiCode: String, service: Service) = bisuApiCall.execute {
        loginHopiCoroutine(service, hopiCode)
    }.unchecked()

    /**
     * The BKM and Hopi logouts call dedicated logout endpoints and report only success or failure.
     */
    suspend fun logoutBkm(service: Service): LoadState<Unit> = bisuApiCall.execute {
        paymentApi.logoutBkm(service)
    }.toUnitData()

    suspend fun logoutHopi(service: Service): LoadState<Unit> = bisuApiCall.execute {
        paymentApi.logoutHopi(service)
    }.toUnitData()

    /**
     * Dranovo logout is performed by deleting the stored wallet token, not by calling a logout
     * endpoint.
     */
    suspend fun logoutDranovo(service: Service): LoadState<Unit> = bisuApiCall.execute {
        paymentApi.deleteDranovoWalletToken(service)
    }.toUnitData()

    /**
     * The Masterpass and Dranovo log calls below share the shape of the BKM log calls. Each one
     * sends its payload and reduces the result to Unit.
     */
    suspend fun masterpassErrorLog(service: Service, error: MasterpassLogs.Error): LoadState<Unit> =
        bisuApiCall.execute {
            paymentApi.masterpassErrorLog(service, error)
        }.toUnitData()

    suspend fun masterpassSuccessLog(service: Service, success: MasterpassLogs.Success): LoadState<Unit> =
        bisuApiCall.execute {
            paymentApi.masterpassSuccessLog(service, success)
        }.toUnitData()

    suspend fun dranovoErrorLog(service: Service, error: DranovoLogs.Error): LoadState<Unit> =
        bisuApiCall.execute {
            paymentApi.dranovoErrorLog(service, error)
        }.toUnitData()

    suspend fun dranovoSuccessLog(service: Service, success: DranovoLogs.Success): LoadState<Unit> =
        bisuApiCall.execute {
            paymentApi.dranovoSuccessLog(service, success)
        }.toUnitData()

    /**
     * As in loginHopi, the arguments are passed to the helper in reverse order, and the return
     * type is left to inference.
     */
    suspend fun saveDranovoToken(submitTicketKey: String, service: Service) =
        bisuApiCall.execute {
            saveDranovoTokenCoroutine(service, submitTicketKey)
        }.unchecked()

    suspend fun updateGalratorAccount(
        service: Service,
        policyResult: GalratorApprovalsPolicyResult
    ): LoadState<GalratorAccount> = bisuApiCall.execute {
        // The request is built positionally. Swapping the two accepted flags or the two dates
        // would still compile, so the order must follow the GalratorUpdateAccountRequest
        // constructor.
        paymentApi.updateGalratorAccount(
            service, GalratorUpdateAccountRequest(
                policyResult.isVendorPolicyAccepted,
                policyResult.isEulaPolicyAccepted,
                policyResult.isVendorPolicyAcceptedDate,
                policyResult.isEulaPolicyAcceptedDate,
                policyResult.otpValue
            )
        )
    }.let { data ->
        when (data) {
            is LoadState.Error -> {
                // Unlike getGalratorAccount, failures other than 477 keep their original exception
                // whether or not a dialog is present.
                val exception = when ((data.exception as? ApiException)?.statusCode) {
                    // A 477 from the update maps to the same GalratorAccountError as the read.
                    // Callers can therefore handle both paths with one error type.
                    477 -> GalratorAccountError()
                    else -> data.exception
                }
                LoadState.Error(exception, data.dialog).unchecked()
            }
            else -> data.unchecked()
        }
    }

    /**
     * The Success branch below uses !!. As with checkDranovo, a successful response without a body
     * throws rather than becoming a LoadState.Error.
     */
    suspend fun validateDranovoTransaction(
        service: Service,
        orderNo: String,
        requestId: String,
        transferRefNo: String,
        sign: String
    ): LoadState<DranovoValidateTransaction> {
        // All four arguments are Strings passed by position. Reordering orderNo, requestId,
        // transferRefNo or sign would compile but send the wrong values.
        val request = ValidateDranovoTransactionRequest(
            orderNo,
            requestId,
            transferRefNo,
            sign
        )
        // A success is narrowed to its transaction field. An Error passes through with its
        // original exception and dialog.
        return when (val data = bisuApiCall.execute {
            paymentApi.validateDranovoTransaction(service, request)
        }) {
            is LoadState.Success -> LoadState.Success(data.data!!.transaction, data.dialog)
            is LoadState.Error -> data
        }
    }

}
