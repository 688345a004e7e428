/*
 * Drives the payment methods screen by coordinating six payment helpers, which the fragment and
 * the row actions reach through this view model's public fields. At construction it reads the
 * navigation arguments and pushes the select mode flags and the payment method source into every
 * helper. It then builds its own state flow and a LiveData view of it. It starts the method list
 * load, feeds all six helper states into PaymentMethodsObserver, which writes back into that same
 * state, and appends every helper event to the state's uiEvents. The helpers run in scopes of
 * their own, which onCleared cancels.
 */
package tr.com.selrerix.app.bisu.presentation.screen.payment

import app.cart.repository.CartRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base2.BaseScreen
import bkm2.BkmPaymentViewModel
import app.domain.cart.ClearSelectedCampaignUseCase
import kotlinx.coroutines.flow.combine
import hopi.HopiHelper
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import usecase.LocalizationHelper
import app.payment.masterpass.MasterpassPaymentViewModel
import app.payment.dalredex.DranovoHelper
import app.navigation.PaymentGraphArgs
import cashpayment.CashHelperViewModel
import payment.galrator.GalratorHelper
import app.payment.GetPaymentMethodFlowHandler
import app.payment.ui.BisuPaymentMethodsViewData
import app.payment.ui.PaymentMethodsObserver
import app.payment.ui.InitPaymentMethodsCoroutine
import app.model.LoadState
import app.usecase.tip.CartHolder
import tr.com.selrerix.app.bisu.domain.model.PaymentMethodSource
import tr.com.selrerix.app.core.domain.model.PaymentMethodType

/**
 * The helper fields are public because CardSelectionAction and PaymentMethodClickAction call them
 * directly through fragment.viewModel.
 */
class BisuPaymentMethodsViewModel(
    private val localized: LocalizationHelper,
    private val getPaymentMethodFlowUseCase: GetPaymentMethodFlowHandler,
    private val cartProvider: CartRepository,
    private val getTipPaymentMethodsUseCase: CartHolder,
    private val cardState: ClearSelectedCampaignUseCase,
    @JvmField
    val masterpassViewModel: MasterpassPaymentViewModel,
    val bkmViewModel: BkmPaymentViewModel,
    val hopiViewModel: HopiHelper,
    val dranovoViewModel: DranovoHelper,
    val galratorViewModel: GalratorHelper,
    val payAtDoorViewModel: CashHelperViewModel,
    savedStateHandle: SavedStateHandle,
) : BaseScreen() {
    /**
     * Set once in init from isSelectModeOn, not from any cart value; getAvailablePaymentMethods
     * uses it to decide whether the list comes from the cart.
     */
    val isCartCheckout: Boolean
    /**
     * Set from isSingleSelectionModeOn; when true, getAvailablePaymentMethods keeps only the
     * cart's current method type.
     */
    val isSelectable: Boolean
    /**
     * The source from the navigation arguments; init also hands it to each of the six helpers and
     * uses it as the key of the selected method flow.
     */
    internal val paymentMethodSource: PaymentMethodSource

    /**
     * The single holder of the screen state: PaymentMethodsObserver writes it through _uiState,
     * and the event merge appends to its uiEvents.
     */
    internal val uiState: MutableStateFlow<BisuPaymentMethodsViewData>

    /** The state, under the name PaymentMethodsObserver writes it. */
    internal val _uiState: MutableStateFlow<BisuPaymentMethodsViewData> get() = uiState
    /**
     * Built with asLiveData, so its value stays null until an observer is active;
     * PaymentMethodClickAction reads it with ?. and treats null as false.
     */
    val viewState: LiveData<BisuPaymentMethodsViewData>

    /**
     * The helpers' flags and source are set before uiState exists and before any collection
     * starts, so the first helper states that combine sees already carry them.
     */
    init {
        // The arguments are parsed from savedStateHandle again for each of the three values,
        // always from the same handle.
        val isSelectModeOn = PaymentGraphArgs.fromSavedStateHandle(savedStateHandle).isSelectModeOn
        masterpassViewModel.uiState.update { it.copy(isSelectModeOn = isSelectModeOn) }
        bkmViewModel.state.update { it.copy(isSelectModeOn = isSelectModeOn) }
        hopiViewModel.stateFlow.update { it.copy(isSelectModeOn = isSelectModeOn) }
        dranovoViewModel.stateFlow.update { it.copy(isSelectModeOn = isSelectModeOn) }
        galratorViewModel.viewState.update { it.copy(isSelectModeOn = isSelectModeOn) }
        payAtDoorViewModel.viewState.update { it.copy(isSelectModeOn = isSelectModeOn) }
        isCartCheckout = isSelectModeOn
        // Only the Masterpass helper takes the single selection flag.
        val isSingleSelectionModeOn = PaymentGraphArgs.fromSavedStateHandle(savedStateHandle).isSingleSelectionModeOn
        masterpassViewModel.uiState.update { it.copy(isSingleSelectionModeOn = isSingleSelectionModeOn) }
        isSelectable = isSingleSelectionModeOn
        val paymentMethodSource = PaymentGraphArgs.fromSavedStateHandle(savedStateHandle).paymentMethodSource
        masterpassViewModel.setPaymentMethodSource(paymentMethodSource)
        bkmViewModel.setPaymentMethodSource(paymentMethodSource)
        hopiViewModel.setPaymentMethodSource(paymentMethodSource)
        dranovoViewModel.setPaymentMethodSource(paymentMethodSource)
        galratorViewModel.setPaymentMethodSource(paymentMethodSource)
        payAtDoorViewModel.setPaymentMethodSource(paymentMethodSource)
        this.paymentMethodSource = paymentMethodSource
        // Starts with an empty method list, every per-helper state null and no events; the two
        // mode flags and localized::getString are passed in at creation.
        uiState = MutableStateFlow(
            BisuPaymentMethodsViewData(
                emptyList(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                emptySet(),
                null,
                isCartCheckout,
                isSingleSelectionModeOn,
                localized::getString
            )
        )
        viewState = uiState.asLiveData()
        // In single selection mode the source's list (kept to the selected method's type) and its
        // helper's load run again when the selected method changes. Otherwise they run once.
        if (isSingleSelectionModeOn) {
            // onEach sets selectedPaymentMethod on every emission, but distinctUntilChanged sits
            // after it, so only a change in the emitted method reaches the
            // InitPaymentMethodsCoroutine step; an equal repeat updates the state again but starts
            // nothing new.
            getPaymentMethodFlowUseCase.getPaymentMethodFlow(this.paymentMethodSource)
                .onEach { paymentMethod -> uiState.update { it.copy(selectedPaymentMethod = paymentMethod) } }
                .distinctUntilChanged()
                .onEach {
                    InitPaymentMethodsCoroutine(this@BisuPaymentMethodsViewModel)
                }
                .launchIn(viewModelScope)
        } else {
            // The methods, then each one's own load (saved cards, balance, account): pay at door is
            // listed at once.
            viewModelScope.launch { InitPaymentMethodsCoroutine(this@BisuPaymentMethodsViewModel) }
        }
        // combine emits only after all six helper flows have produced a value, then again on any
        // change; the lambda's result is not collected further, and launchIn only keeps the
        // observer running in viewModelScope.
        combine(
            masterpassViewModel.uiStateFlow,
            bkmViewModel.uiStateFlow,
            hopiViewModel.state,
            dranovoViewModel.state,
            galratorViewModel.state,
            payAtDoorViewModel.state
        ) { masterpassState, bkmState, hopiState, dranovoState, galratorState, payAtDoorState ->
            // The states, and the methods that now have rows to select (selectablePaymentMethods).
            PaymentMethodsObserver(this)(masterpassState, bkmState, hopiState, dranovoState, galratorState, payAtDoorState)
        }
            .launchIn(viewModelScope)
        // Events from all six helpers are appended to uiEvents in the order they arrive; nothing
        // in this class removes them.
        merge(
            masterpassViewModel.events,
            bkmViewModel.events,
            hopiViewModel.events,
            dranovoViewModel.events,
            galratorViewModel.events,
            payAtDoorViewModel.events
        )
            .onEach { event -> uiState.update { it.copy(uiEvents = it.uiEvents + event) } }
            .launchIn(viewModelScope)
    }

    /** Clears the cart's campaign (the campaign that rules out a chosen method). */
    internal val clearSelectedCampaignUseCase: ClearSelectedCampaignUseCase get() = cardState

    /** The pay at door helper, under the name the campaign conflict's action uses. */
    val cashViewModel: CashHelperViewModel get() = payAtDoorViewModel

    /**
     * Example: not cart checkout, single selection on and the cart's method type BKM gives [BKM];
     * with single selection off it gives all five types below. A null cart gives an empty list in
     * checkout mode, and also in single selection mode, since null never equals a type.
     */
    internal suspend fun getAvailablePaymentMethods(): List<PaymentMethodType> {
        val cart = cartProvider.fetchCart()
        val methods = if (isCartCheckout) {
            cart?.paymentMethods ?: emptyList()
        } else {
            listOf(
                PaymentMethodType.MASTERPASS,
                PaymentMethodType.BKM,
                PaymentMethodType.HOPI,
                PaymentMethodType.DRANOVO,
                PaymentMethodType.GALRATOR
            )
        }
        // In single selection mode only the cart's current payment method type is kept
        return methods.filter { !isSelectable || cart?.paymentMethod?.type == it }
    }

    /**
     * Any result that is not LoadState.Success falls back to Masterpass and BKM instead of an
     * empty list.
     */
    internal suspend fun getTipPaymentMethods(): List<PaymentMethodType> {
        val result = getTipPaymentMethodsUseCase.cartService.getTipPaymentMethods()
        return if (result is LoadState.Success) {
            result.data
        } else {
            listOf(PaymentMethodType.MASTERPASS, PaymentMethodType.BKM)
        }
    }

    /**
     * The helpers' scopes are separate from viewModelScope, and the click actions launch login and
     * register work in them, so each one is cancelled here before the base class clears.
     */
    override fun onCleared() {
        masterpassViewModel.scope.cancel()
        bkmViewModel.scope.cancel()
        hopiViewModel.scope.cancel()
        dranovoViewModel.scope.cancel()
        galratorViewModel.scope.cancel()
        payAtDoorViewModel.scope.cancel()
        super.onCleared()
    }
}
