/*
 * Holds the screen state for the pay-at-door cash option and turns it into list rows. The base
 * helper gets the cart repository, the payment-method flow handler and the dispatcher. Each
 * payment method it observes is written into viewState through onPaymentMethodObserved, and the UI
 * collects that state.
 */
package cashpayment

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.payment.ui.BasePaymentMethodHelper
import app.payment.DeletePaymentMethodHandler
import app.payment.GetPaymentMethodFlowHandler
import app.payment.UpdatePaymentMethodHandler
import app.cart.repository.CartRepository
import kotlinx.coroutines.CoroutineDispatcher
import tr.com.selrerix.app.core.domain.model.PaymentMethod
import tr.com.selrerix.app.core.domain.model.PaymentMethodType
import usecase.LocalizationHelper

class CashHelperViewModel(
    cartRepository: CartRepository,
    getPaymentMethodFlowUseCase: GetPaymentMethodFlowHandler,
    dispatcher: CoroutineDispatcher,
    private val deletePaymentMethodUseCase: DeletePaymentMethodHandler,
    updatePaymentMethodUseCase: UpdatePaymentMethodHandler,
    localized: LocalizationHelper,
) : BasePaymentMethodHelper(cartRepository, getPaymentMethodFlowUseCase, dispatcher) {

    data class CashHelperViewData(
        val selectedPaymentMethod: PaymentMethod?,
        val isPayAtDoorActive: Boolean,
        val isSelectModeOn: Boolean,
        val localizeText: (String) -> String
    ) {
        /**
         * Set once at construction; all inputs are vals, so it always agrees with paymentItems().
         */
        val hasPaymentItems: Boolean = paymentItems().isNotEmpty()

        /**
         * Yields one row only while isPayAtDoorActive is true, else an empty list; the row is
         * selected when the chosen method's type is PAYATDOOR, so a null selection leaves it
         * unselected.
         */
        fun paymentItems(): List<CashPaymentItem> =
            listOf(
                CashPaymentItem(
                    isSelected = selectedPaymentMethod?.type == PaymentMethodType.PAYATDOOR,
                    isSelectModeOn = isSelectModeOn,
                    localizeText = localizeText
                )
            ).takeIf { isPayAtDoorActive } ?: listOf()

        /** The rows of this method on the payment methods screen (paymentItems). */
        fun buildItems(): List<CashPaymentItem> = paymentItems()
    }

    /**
     * Starts with no selection and both flags false, so paymentItems() is empty until
     * isPayAtDoorActive turns true.
     */
    internal val viewState = MutableStateFlow(
        CashHelperViewData(
            selectedPaymentMethod = null,
            isPayAtDoorActive = false,
            isSelectModeOn = false,
            localizeText = LocalizedTextFunction(localized)
        )
    )
    val state: StateFlow<CashHelperViewData> = viewState.asStateFlow()

    override val paymentMethodSettings: DeletePaymentMethodHandler
        get() = deletePaymentMethodUseCase

    override val canUpdatePaymentMethod: Boolean
        get() = viewState.value.isSelectModeOn

    override val updatePaymentMethodUseCase: UpdatePaymentMethodHandler =
        updatePaymentMethodUseCase

    /**
     * update applies the copy atomically, keeping both flags and the localizer and replacing only
     * the selected method.
     */
    override fun onPaymentMethodObserved(method: PaymentMethod?) {
        viewState.update {
            it.copy(selectedPaymentMethod = method)
        }
    }

    /**
     * Comes after the property initializers, and Kotlin runs these in declaration order, so
     * viewState is already set when start() runs.
     */
    init {
        start()
    }
}
