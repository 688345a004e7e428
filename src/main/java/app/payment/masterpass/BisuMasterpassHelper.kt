/*
 * Drives the Masterpass section of the payment methods screen. A MutableStateFlow of
 * MasterpassViewData holds the cards, the selected payment method and the mode and progress flags.
 * The base helper's start() runs at construction. onPaymentMethodObserved copies each observed
 * method into the state, and picking a card goes out through updatePaymentMethod. Loading and
 * deleting cards are done by extension functions in this package that write the same state.
 */
package app.payment.masterpass

import api.ApiClient
import app.masterpass.usecase.DeleteMasterpassCardUseCase
import app.masterpass.usecase.GetMasterpassCardsUseCase
import app.masterpass.usecase.InitMasterpassUseCase
import app.masterpass.usecase.LinkMasterpassCardsUseCase
import app.payment.DeletePaymentMethodUseCase
import app.payment.GetPaymentMethodFlowUseCase
import app.payment.UpdatePaymentMethodUseCase
import app.payment.ui.BasePaymentMethodHelper
import coroutines.HelperScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.core.domain.model.PaymentMethod
import tr.com.selrerix.app.core.domain.model.PaymentMethodType
import tr.com.selrerix.app.core.payment.masterpass.MasterpassCard
import usecase.LocalizationHelper

class MasterpassPaymentViewModel(
    scope: HelperScope,
    getPaymentMethodFlowUseCase: GetPaymentMethodFlowUseCase,
    apiClient: ApiClient,
    deletePaymentMethodUseCase: DeletePaymentMethodUseCase,
    updatePaymentMethodUseCase: UpdatePaymentMethodUseCase,
    internal val localized: usecase.LocalizationHelper,
    internal val initMasterpassUseCase: InitMasterpassUseCase,
    val getMasterpassCardsUseCase: GetMasterpassCardsUseCase,
    internal val linkMasterpassCardsUseCase: LinkMasterpassCardsUseCase,
    val deleteMasterpassCardUseCase: DeleteMasterpassCardUseCase
) : BasePaymentMethodHelper(scope, getPaymentMethodFlowUseCase, apiClient) {

    override val paymentMethodSettings: DeletePaymentMethodUseCase = deletePaymentMethodUseCase

    override val updatePaymentMethodUseCase: UpdatePaymentMethodUseCase = updatePaymentMethodUseCase

    /**
     * Starts with cards as null rather than empty, so "not loaded yet" can be told apart from "no
     * cards"; localizeText is bound to the LocalizationHelper.
     */
    val state = MutableStateFlow(
        MasterpassViewData(
            selectedPaymentMethod = null,
            masterpassCards = null,
            showAccountWarning = false,
            isProcessing = false,
            isSelectModeOn = false,
            isSingleSelectionModeOn = false,
            localizeText = localized::getString
        )
    )
    /**
     * This is the same MutableStateFlow object as state, not a read-only view, so a write through
     * either one is seen by both.
     */
    val uiState = state

    /** The state the payment methods screen combines with the other helpers'. */
    val uiStateFlow get() = uiState

    data class MasterpassViewData(
        val selectedPaymentMethod: PaymentMethod?,
        val masterpassCards: List<MasterpassCard>?,
        val showAccountWarning: Boolean,
        val isProcessing: Boolean,
        val isSelectModeOn: Boolean,
        val isSingleSelectionModeOn: Boolean,
        val localizeText: (String) -> String
    ) {

        /**
         * Null cards give an empty list. A row is selected only when the selected method is
         * MASTERPASS and its cardId matches. Single-selection mode keeps only the selected card's
         * row. Example: for cards a and b with b selected, single mode gives one selected row for
         * b, and without single mode it gives two rows.
         */
        fun buildCardItems(): List<MasterpassCardItem> {
            return masterpassCards?.map {
                MasterpassCardItem(
                    card = it,
                    isSelected = selectedPaymentMethod?.type == PaymentMethodType.MASTERPASS &&
                        it.id == selectedPaymentMethod.cardId,
                    isSelectModeOn = isSelectModeOn
                )
            }.orEmpty().filter { !isSingleSelectionModeOn || it.card.id == selectedPaymentMethod?.cardId }
        }

        /**
         * This is computed once for each instance. Each state change builds a new copy, so the
         * value follows that copy's cards and filters: in single-selection mode with no matching
         * selection it is false.
         */
        val hasCards = buildCardItems().isNotEmpty()

        /** An account with cards that is not linked to this app yet: its cards need linking first. */
        val isLinkRequired: Boolean get() = showAccountWarning
    }

    init {
        start()
    }

    /**
     * Payment method updates are allowed only while select mode is on.
     */
    override val canUpdatePaymentMethod: Boolean get() {
        return uiState.value.isSelectModeOn
    }

    /**
     * The observed method is stored first. If it is a Masterpass method flagged default, it is
     * then sent back with isDefault set to false; any other method is only stored.
     */
    override fun onPaymentMethodObserved(paymentMethodEnabled: PaymentMethod?) {
        state.update { currentState ->
            currentState.copy(
                selectedPaymentMethod = paymentMethodEnabled
            )
        }

        if (paymentMethodEnabled?.type == PaymentMethodType.MASTERPASS &&
            paymentMethodEnabled.isDefault == true
        ) {
            updatePaymentMethod(paymentMethodEnabled.copy(isDefault = false))
        }
    }

    /** Links the account's cards to this app (the Masterpass link sheet's confirm button). */
    fun linkPaymentCards() = execute {
        // Success is reported only after the link call returns.
        linkMasterpassCardsCoroutine()
        app.model.LoadState.Success(Unit, null)
    }

    /**
     * cardBin takes the first six characters of maskedPan, or the whole string if it is shorter.
     * isDefault is false, which matches what onPaymentMethodObserved enforces.
     */
    fun selectMasterpassCard(masterpassCard: MasterpassCard) {
        updatePaymentMethod(
            PaymentMethod(
                type = PaymentMethodType.MASTERPASS,
                cardBin = masterpassCard.maskedPan.take(6),
                cardId = masterpassCard.id,
                cardName = masterpassCard.name,
                isDebit = masterpassCard.status.isDebit,
                isDefault = false
            )
        )
    }
}
