/*
 * Keeps the Galrator payment screen's state in one MutableStateFlow of ViewData and updates it
 * from two gateway calls. One call loads the account. The other sends the approvals' answer, and
 * when it succeeds with data it stores the returned account and selects GALRATOR as the payment
 * method. onPaymentMethodObserved copies the selected method into the state so the account row can
 * be marked as selected. When the update needs a one-time code, the approvals are kept so they can
 * be sent again, and an OTP event may be emitted.
 */
package payment.galrator

import api.ApiClient
import kotlinx.coroutines.launch
import exception.OtpRequiredException
import host.ScopeOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import usecase.LocalizationHelper
import app.payment.DeletePaymentMethodHandler
import app.payment.GetPaymentMethodFlowHandler
import app.payment.UpdatePaymentMethodHandler
import app.model.LoadState
import app.model.GalratorApprovalsPolicyResult
import tr.com.selrerix.app.core.domain.model.GalratorAccount
import tr.com.selrerix.app.core.domain.model.PaymentMethod
import tr.com.selrerix.app.core.domain.model.PaymentMethodType
import app.payment.ui.BasePaymentMethodHelper
import app.payment.ui.GalratorPaymentMethodViewData
import app.payment.ui.PaymentUiEvent
import app.masterpass.usecase.GatewayWrapper
import app.masterpass.usecase.MasterpassGatewayHolder

class GalratorHelper(
    scope: ScopeOwner,
    getPaymentMethodFlowUseCase: GetPaymentMethodFlowHandler,
    service: ApiClient,
    private val deletePaymentMethodUseCase: DeletePaymentMethodHandler,
    override val updatePaymentMethodUseCase: UpdatePaymentMethodHandler,
    private val getGalratorAccountUseCase: GatewayWrapper,
    private val updateGalratorAccountUseCase: MasterpassGatewayHolder,
    localized: LocalizationHelper
) : BasePaymentMethodHelper(
    scope,
    getPaymentMethodFlowUseCase = getPaymentMethodFlowUseCase,
    service
) {
    data class ViewData(
        val selectedPaymentMethod: PaymentMethod?,
        val galratorAccount: GalratorAccount?,
        val showAccountWarning: Boolean,
        val isProcessing: Boolean,
        val isSelectModeOn: Boolean,
        val localizeText: (String) -> String
    ) {
        /**
         * Computed once per instance, which works because accountItems is a getter and the
         * constructor properties are already set. Each state.update makes a new copy, so the value
         * follows the latest account.
         */
        val hasAccounts: Boolean = accountItems.isNotEmpty()
        // The account is only listed when all of its flags are set.
        val accountItems: List<GalratorPaymentMethodViewData>
            get() = galratorAccount?.takeIf {
                it.isTurkcellSubscriber && it.isEulaPolicyAccepted && it.isVendorPolicyAccepted
            }?.let {
                listOf(
                    GalratorPaymentMethodViewData(
                        account = it,
                        isSelected = selectedPaymentMethod?.type == PaymentMethodType.GALRATOR,
                        isSelectModeOn = isSelectModeOn,
                        localizeText = localizeText
                    )
                )
            } ?: emptyList()
    }

    /**
     * Every change goes through update with copy, so each new value is a fresh ViewData.
     */
    val state = MutableStateFlow(
        ViewData(
            selectedPaymentMethod = null,
            galratorAccount = null,
            showAccountWarning = false,
            isProcessing = false,
            isSelectModeOn = false,
            localizeText = localized::getString
        )
    )
    /**
     * Set only in the exception handler of onGalratorUpdateAccount, when an OtpRequiredException
     * is thrown.
     */
    private var pendingResult: GalratorApprovalsPolicyResult? = null
    /**
     * Refers to the same MutableStateFlow as state, not a read-only view of it.
     */
    val viewState = state

    override val paymentMethodSettings: DeletePaymentMethodHandler
        get() = deletePaymentMethodUseCase

    /**
     * Updating the payment method is allowed only while select mode is on in the current state.
     */
    override val canUpdatePaymentMethod: Boolean
        get() = state.value.isSelectModeOn

    init {
        start()
    }

    /**
     * Only the selection changes. accountItems then marks the row as selected when its type is
     * GALRATOR.
     */
    override fun onPaymentMethodObserved(selectedPaymentMethod: PaymentMethod?) {
        state.update { it.copy(selectedPaymentMethod = selectedPaymentMethod) }
    }

    /** Fetches the Galrator account (initGalrator, under the name the add action calls). */
    fun getGalratorAccount(): Job = initGalrator()

    /** The approvals that last asked for a code (what "code not received" sends again). */
    val galratorApprovalsResult: GalratorApprovalsPolicyResult
        get() = pendingResult ?: GalratorApprovalsPolicyResult()

    /** Sends the approvals' answer (onGalratorUpdateAccount, under the name the result listener calls). */
    fun updateAccount(result: GalratorApprovalsPolicyResult) {
        onGalratorUpdateAccount(result)
    }

    /**
     * Only a Success with non-null data replaces the stored account. An error or null data leaves
     * the previous account in place, and the response is returned as the block's last value.
     */
    fun initGalrator(): Job = scope.launch(uiEvents) {
        val response = getGalratorAccountUseCase.gateway.getGalratorAccount(service)
        if (response is LoadState.Success) {
            response.data?.let { account ->
                state.update { it.copy(galratorAccount = account) }
            }
        }
        response
    }

    /**
     * The handler first clears isProcessing so a thrown call doesn't leave the screen busy. It
     * returns true only for OtpRequiredException, after saving the result so
     * galratorApprovalsResult can send it again.
     */
    fun onGalratorUpdateAccount(result: GalratorApprovalsPolicyResult): Job = scope.launch(
        uiEvents,
        handleException = { e ->
            state.update { it.copy(isProcessing = false) }
            when (e) {
                is OtpRequiredException -> {
                    pendingResult = result
                    true
                }
                else -> false
            }
        }
    ) {
        // isProcessing is set before the gateway call and cleared again after it, whatever the
        // response type.
        state.update { it.copy(isProcessing = true) }
        val response = updateGalratorAccountUseCase.gateway.updateGalratorAccount(service, result)
        when (response) {
            is LoadState.Success -> {
                response.data?.let {
                    state.update { s -> s.copy(galratorAccount = it) }
                    // GALRATOR is selected only when the update succeeds with data; Success with
                    // null data changes nothing.
                    updatePaymentMethod(PaymentMethod(PaymentMethodType.GALRATOR))
                }
            }
            else -> { }
        }
        state.update { it.copy(isProcessing = false) }
        when {
            // This path emits the OTP dialog event from the response itself. Unlike the thrown
            // case, it does not store the result in pendingResult.
            response is LoadState.Error && response.exception is OtpRequiredException -> {
                onNewEvent(PaymentUiEvent.GalratorOtpEvent(response.dialog))
            }
        }
        response
    }
}
