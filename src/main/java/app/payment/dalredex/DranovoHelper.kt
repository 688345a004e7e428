/*
 * Keeps the Dranovo card, the observed payment method and the processing and select-mode flags in
 * one MutableStateFlow that the suspend extensions in this package update. Each change replaces
 * the whole DranovoViewData via copy, so list items and hasItems are rebuilt from the new values.
 * Selection changes arrive through onPaymentMethodObserved, and selectCard pushes DRANOVO back out
 * through the base class.
 */
package app.payment.dalredex

import app.api.ApiClient
import app.compat.android.HelperScope
import app.payment.DeletePaymentMethodHandler
import app.payment.GetPaymentMethodFlowHandler
import app.payment.UpdatePaymentMethodHandler
import app.payment.dranovo.ChangeDranovoCardUseCase
import app.payment.dranovo.LoginDranovoUseCase
import app.payment.dranovo.DranovoInitUseCase
import app.payment.dranovo.DranovoLogoutUseCase
import app.payment.dranovo.DranovoWalletUseCase
import app.payment.ui.BasePaymentMethodHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.core.domain.model.PaymentMethod
import tr.com.selrerix.app.core.domain.model.PaymentMethodType
import tr.com.selrerix.app.core.payment.dranovo.DranovoCard
import usecase.LocalizationHelper

/**
 * Holds the Dranovo card and selection flags for the payment screen and exposes them read-only
 * through stateFlow.
 */
class DranovoHelper(
    scope: HelperScope,
    getPaymentMethodFlowUseCase: GetPaymentMethodFlowHandler,
    apiClient: ApiClient,
    private val deletePaymentMethodUseCase: DeletePaymentMethodHandler,
    private val updatePaymentMethodHandler: UpdatePaymentMethodHandler,
    internal val initDranovoUseCase: DranovoInitUseCase,
    internal val changeDranovoCardUseCase: ChangeDranovoCardUseCase,
    internal val loginDranovoUseCase: LoginDranovoUseCase,
    internal val fetchDranovoWalletUseCase: DranovoWalletUseCase,
    internal val logoutDranovoUseCase: DranovoLogoutUseCase,
    localized: LocalizationHelper
) : BasePaymentMethodHelper(scope, getPaymentMethodFlowUseCase, apiClient) {

    /**
     * Starts with no method, no card and all flags false; localizeText is bound to the injected
     * LocalizationHelper.
     */
    internal val state = MutableStateFlow(
        DranovoViewData(
            null,
            null,
            false,
            false,
            false,
            localized::getString
        )
    )
    val stateFlow = state

    init {
        // state is declared above this block, so it already exists if observation calls
        // onPaymentMethodObserved at once.
        observeSelectedPaymentMethod()
    }

    data class DranovoViewData(
        val selectedPaymentMethod: PaymentMethod?,
        val dranovoCard: DranovoCard?,
        val showAccountWarning: Boolean,
        val isProcessing: Boolean,
        val isSelectModeOn: Boolean,
        val localizeText: (String) -> String
    ) {
        /**
         * Computed once per instance; since every change makes a new copy, it follows the card: a
         * null card gives false.
         */
        val hasItems = buildItems().isNotEmpty()

        /**
         * Gives zero or one item; the item is selected only when the observed method type is
         * DRANOVO, e.g. a stored card with a null selection shows unselected.
         */
        fun buildItems(): List<DranovoCardItem> {
            return listOfNotNull(
                dranovoCard?.let {
                    DranovoCardItem(
                        it,
                        selectedPaymentMethod?.type == PaymentMethodType.DRANOVO,
                        isProcessing,
                        isSelectModeOn
                    )
                }
            )
        }
    }

    /**
     * Stores the card, clears the processing flag, then requests DRANOVO as the payment method.
     */
    internal fun selectCard(dranovoCard: DranovoCard) {
        state.update {
            it.copy(
                dranovoCard = dranovoCard,
                isProcessing = false,
            )
        }
        updatePaymentMethod(
            PaymentMethod(
                PaymentMethodType.DRANOVO
            )
        )
    }

    internal fun stopProcessing() {
        state.update {
            it.copy(
                isProcessing = false
            )
        }
    }

    override val paymentMethodSettings: DeletePaymentMethodHandler get() {
        return deletePaymentMethodUseCase
    }

    /**
     * Follows isSelectModeOn, so it is false until that flag is set in state.
     */
    override val canUpdatePaymentMethod: Boolean get() {
        return state.value.isSelectModeOn
    }

    override val updatePaymentMethodUseCase: UpdatePaymentMethodHandler get() {
        return updatePaymentMethodHandler
    }

    /**
     * A null method clears the selection, which makes the Dranovo item unselected on its next
     * build.
     */
    override fun onPaymentMethodObserved(paymentMethod: PaymentMethod?) {
        state.update {
            it.copy(
                selectedPaymentMethod = paymentMethod
            )
        }
    }
}
