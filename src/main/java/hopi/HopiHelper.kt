/*
 * Holds the Hopi payment-method view state in one MutableStateFlow and changes it only through
 * copy-based updateAndGet calls. initHopi, logoutHopi and onHopiLoginSuccess each run their call
 * through execute and fold a LoadState.Success payload into that state. Observed payment methods
 * update the selection, which decides whether the single Hopi item shows as selected.
 */
package hopi

import api.ApiClient
import app.compat.android.ScopeOwner
import app.masterpass.usecase.GatewayHolder
import app.masterpass.usecase.MasterpassAccountRepositoryHolder
import app.masterpass.usecase.MasterpassRepositoryHolder
import app.model.LoadState
import app.payment.DeletePaymentMethodHandler
import app.payment.GetPaymentMethodFlowHandler
import app.payment.UpdatePaymentMethodHandler
import app.payment.ui.BasePaymentMethodHelper
import exception.DomainException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.updateAndGet
import tr.com.selrerix.app.core.domain.model.HopiBalance
import tr.com.selrerix.app.core.domain.model.PaymentMethod
import tr.com.selrerix.app.core.domain.model.PaymentMethodType
import usecase.LocalizationHelper

class HopiHelper(
    scope: ScopeOwner,
    getPaymentMethodFlowUseCase: GetPaymentMethodFlowHandler,
    apiClient: ApiClient,
    private val deletePaymentMethodUseCase: DeletePaymentMethodHandler,
    override val updatePaymentMethodUseCase: UpdatePaymentMethodHandler,
    private val getHopiBalanceUseCase: GatewayHolder,
    private val loginHopiUseCase: MasterpassRepositoryHolder,
    private val logoutHopiUseCase: MasterpassAccountRepositoryHolder,
    localized: LocalizationHelper
) : BasePaymentMethodHelper(
    scope,
    getPaymentMethodFlowUseCase,
    apiClient
) {
    data class HopiHelperViewData(
        val selectedPaymentMethod: PaymentMethod?,
        val hopiBalance: HopiBalance?,
        val showAccountWarning: Boolean,
        val isProcessing: Boolean,
        val isSelectModeOn: Boolean,
        val localizeText: (String) -> String
    ) {
        /**
         * Rebuilt on each read: with no balance the list is empty, otherwise it has one item. For
         * example, a loaded balance with a selected method of type HOPI gives one item with
         * isSelected true.
         */
        val items get() = with(localizeText) {
            hopiBalance?.let {
                val isSelected =
                    selectedPaymentMethod?.type == PaymentMethodType.HOPI
                val item = HopiPaymentMethodItem(
                    it,
                    isSelected,
                    isSelectModeOn,
                    localizeText
                )

                listOf(item)
            } ?: emptyList()
        }

        /**
         * Evaluated once, when the instance is built. Each state change makes a new instance
         * through copy, so this value follows every update.
         */
        val hasItems = items.isNotEmpty()
    }

    /**
     * Starts with no selection, no balance, no warning, no processing and select mode off. Text
     * lookups go to localized.getString.
     */
    val state = MutableStateFlow(
        HopiHelperViewData(
            null,
            null,
            false,
            false,
            false,
            localized::getString
        )
    )

    val stateFlow = state

    override val paymentMethodSettings = deletePaymentMethodUseCase

    /**
     * Read from the current state on each access, so it follows select-mode changes.
     */
    override val canUpdatePaymentMethod get() = state.value.isSelectModeOn

    override fun onPaymentMethodObserved(paymentMethod: PaymentMethod?) {
        state.updateAndGet { it.copy(selectedPaymentMethod = paymentMethod) }
    }

    fun initHopi() = execute(::handleInitHopiException) {
        // isProcessing goes back to false when the balance call returns, or in the exception
        // handler when it throws.
        state.updateAndGet { it.copy(isProcessing = true) }

        getHopiBalanceUseCase(service)
            .apply {
                // Only a Success result replaces the balance. Any other LoadState keeps the
                // earlier one.
                val data = (this as? LoadState.Success<HopiBalance>)?.data

                data?.let { state.updateAndGet { it.copy(hopiBalance = data) } }

                state.updateAndGet { it.copy(isProcessing = false) }
            }
    }

    fun logoutHopi() = execute {
        logoutHopiUseCase(service)
            .apply {
                // Any Success payload type counts. Only a non-null payload clears the balance.
                val data = (this as? LoadState.Success<*>)?.data

                data?.let {
                    state.updateAndGet { it.copy(hopiBalance = null) }

                    // collectUiEvents runs only when the current selection is HOPI.
                    val selectedPaymentMethodType = stateFlow.value.selectedPaymentMethod?.type

                    if (selectedPaymentMethodType == PaymentMethodType.HOPI)
                        collectUiEvents()
                }
            }
    }

    fun onHopiLoginSuccess(accessToken: String) = execute {
        loginHopiUseCase(
            accessToken,
            service
        ).apply {
            // On Success, the balance is stored before HOPI is passed to updatePaymentMethod. Any
            // other result changes nothing.
            val data = (this as? LoadState.Success<HopiBalance>)?.data

            data?.let {
                state.updateAndGet { it.copy(hopiBalance = data) }

                updatePaymentMethod(PaymentMethod(PaymentMethodType.HOPI))
            }
        }
    }

    // Domain exceptions raised while loading the balance count as handled.
    internal fun handleInitHopiException(exception: Exception): Boolean {
        // The processing flag is cleared for every exception. The handler returns true only for
        // DomainException.
        state.updateAndGet { it.copy(isProcessing = false) }
        return exception is DomainException
    }

    /**
     * Property initializers run in declaration order before this block, so state already exists
     * when start is called.
     */
    init {
        start()
    }
}
