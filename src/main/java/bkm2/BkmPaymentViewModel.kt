/*
 * Holds the BKM payment option's screen state in one MutableStateFlow and exposes it read-only as
 * uiState. The register, change-card, logout and exception-handler classes in this package take
 * this view model and write to state directly. They set isProcessing around their use case calls
 * and replace bkmCard with a domain card. The base helper reports the chosen payment method
 * through onPaymentMethodObserved, which only replaces selectedPaymentMethod. BkmHelperViewData
 * turns a state snapshot into at most one card item.
 */
package bkm2

import app.api.ApiClient
import app.helper.HelperScope
import app.masterpass.usecase.BkmGatewayHolder
import app.masterpass.usecase.ChangeBkmCardUseCase
import app.masterpass.usecase.MasterpassCardsRepositoryHolder
import app.masterpass.usecase.RegisterBkmUseCase
import app.payment.DeletePaymentMethodHandler
import app.payment.GetPaymentMethodFlowHandler
import app.payment.UpdatePaymentMethodHandler
import app.payment.ui.BasePaymentMethodHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.core.domain.model.BkmCard
import tr.com.selrerix.app.core.domain.model.PaymentMethod
import tr.com.selrerix.app.core.domain.model.PaymentMethodType
import usecase.LocalizationHelper

/**
 * Only scope, getPaymentMethodFlowUseCase and dispatcherProvider go to the base class; the use
 * cases are public properties so the coroutine classes can call them.
 */
class BkmPaymentViewModel(
    scope: HelperScope,
    getPaymentMethodFlowUseCase: GetPaymentMethodFlowHandler,
    dispatcherProvider: ApiClient,
    val deletePaymentMethodUseCase: DeletePaymentMethodHandler,
    override val updatePaymentMethodUseCase: UpdatePaymentMethodHandler,
    val initBkmUseCase: BkmGatewayHolder,
    val registerBkmUseCase: RegisterBkmUseCase,
    val changeBkmCardUseCase: ChangeBkmCardUseCase,
    val logoutBkmUseCase: MasterpassCardsRepositoryHolder,
    localized: LocalizationHelper
) : BasePaymentMethodHelper(
    scope,
    getPaymentMethodFlowUseCase,
    dispatcherProvider
) {

    /**
     * Public and mutable so the package's coroutine and handler classes can update it; it starts
     * with no card, no selection, no warning and nothing in progress.
     */
    val state = MutableStateFlow(
        BkmHelperViewData(
            selectedPaymentMethod = null,
            bkmCard = null,
            showAccountWarning = false,
            isProcessing = false,
            isSelectModeOn = false,
            localizeText = LocalizeTextReference(localized)
        )
    )

    val uiState = state.asStateFlow()

    /** The state the payment methods screen combines with the other helpers'. */
    val uiStateFlow get() = uiState

    init {
        // initialize comes from the base class; property initializers and init blocks run in
        // declaration order, so state is already set when it runs.
        initialize()
    }

    override val paymentMethodSettings get() = deletePaymentMethodUseCase

    /**
     * Updating the payment method is allowed only while select mode is on.
     */
    override val canUpdatePaymentMethod: Boolean get() = state.value.isSelectModeOn

    /** Registers a BKM card through the BKM SDK and selects BKM. */
    suspend fun registerBkm(context: android.content.Context) = RegisterBkmCardCoroutine(this, context)()

    /** A failed registration ends the processing state (the error itself is reported by the caller's handler). */
    fun onRegisterError(exception: Exception) {
        state.value = state.value.copy(isProcessing = false)
    }

    override fun onPaymentMethodObserved(selectedMethod: PaymentMethod?) {
        state.update { it.copy(selectedPaymentMethod = selectedMethod) }
    }

    data class BkmHelperViewData(
        val selectedPaymentMethod: PaymentMethod?,
        val bkmCard: BkmCard?,
        val showAccountWarning: Boolean,
        val isProcessing: Boolean,
        val isSelectModeOn: Boolean,
        val localizeText: (String) -> String
    ) {
        /**
         * Computed once per instance, but every copy builds a new instance, so it is true exactly
         * when bkmCard is not null.
         */
        val hasBkmCards = buildItems().isNotEmpty()

        /** A BKM card is registered. */
        val isRegistered: Boolean get() = bkmCard != null

        fun buildItems(): List<BkmCardPaymentMethodItem> {
            // A null card gives an empty list; otherwise there is one item, selected only when the
            // chosen method's type is BKM, and a null selection counts as not selected.
            val card = bkmCard ?: return emptyList()
            return listOf(
                BkmCardPaymentMethodItem(
                    card = card,
                    isSelected = selectedPaymentMethod?.type == PaymentMethodType.BKM,
                    isProcessing = isProcessing,
                    isSelectModeOn = isSelectModeOn,
                    localizeText = localizeText
                )
            )
        }
    }

}
