package tr.com.selrerix.app.bisu.presentation.screen.cart.cart

import addressusecase.GetActiveAddressFlowUseCase
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.auth.usecase.GetAuthStatusUseCase
import app.cart.repository.CartRepository
import app.deposit.DepositAskUseCase
import app.domain.cart.CheckCartUseCase
import app.domain.cart.EmptyCartUseCase
import app.domain.cart.FetchCartUseCase
import app.domain.cart.GetRecommendedProductsUseCase
import app.domain.cart.RemoveProductsUseCase
import app.domain.cart.RemoveStockOutCartProductsUseCase
import app.domain.cart.UpdateCartProductUseCase
import app.domain.cart.UpdateCartSlotUseCase
import app.domain.cart.UpdateSelectedCampaignUseCase
import app.model.LoadState
import app.tracking.TrackerHub
import cart.CartSlotsUseCase
import cart.GetSlotsUseCase
import cart.ui.ActiveAddressObserverLambda
import cart.ui.BisuCartViewData
import cart.ui.CartFlow
import cart.ui.CartFlowSuspendLambda
import cart.ui.CheckCartErrorSuspendLambda
import cart.ui.CheckCartStatusSuspendLambda
import cart.ui.DeleteProductsCoroutine
import cart.ui.FetchActionCoroutine
import cart.ui.FetchDepositWizardAskCoroutine
import cart.ui.FetchSlotsJob
import cart.ui.ProceedClickedCoroutine
import cart.ui.SlotChangesSubscriber
import cart.ui.StringMapperRef
import cart.ui.SuspendTask
import cart.ui.UpdateQuantityAction
import cart.ui.UpdateQuantityErrorHandler
import event.LoadingObserver
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.json.Json
import presentation.base.BaseViewModel
import presentation.base.launchDefault
import repository2.CartApi
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.core.domain.model.Address
import tr.com.selrerix.app.core.domain.model.Campaign
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import usecase.LocalizationHelper

class BisuCartViewModel(
    val cartRepository: CartRepository,
    val cartCheckoutUseCase: FetchCartUseCase,
    val cartItemUseCase: EmptyCartUseCase,
    val cartSlotUseCase: UpdateCartProductUseCase,
    val cartCampaignUseCase: RemoveStockOutCartProductsUseCase,
    val cartPricingUseCase: RemoveProductsUseCase,
    getLocalizedTextUseCase: LocalizationHelper,
    val fetchRecommendedProductsUseCase: GetRecommendedProductsUseCase,
    val cartValidationUseCase: UpdateCartSlotUseCase,
    val cartSyncUseCase: DepositAskUseCase,
    getActiveAddressFlowUseCase: GetActiveAddressFlowUseCase,
    val autoFillSlotUseCase: CartSlotsUseCase,
    val getSlotsUseCase: GetSlotsUseCase,
    val cartStatusUseCase: CheckCartUseCase,
    val preferences: CartApi,
    val authStatusUseCase: GetAuthStatusUseCase,
    val updateSelectedCampaignUseCase: UpdateSelectedCampaignUseCase,
    val json: Json,
    val tracker: TrackerHub,
    localizationUseCase: CoroutineDispatcher
) : BaseViewModel() {
    val localizationUseCase: CoroutineDispatcher = localizationUseCase

    /**
     * Starts with nothing loaded and delete mode off.
     */
    val stateFlow = MutableStateFlow(
        BisuCartViewData(
            cart = null,
            recommendedProducts = null,
            localizeText = StringMapperRef(getLocalizedTextUseCase),
            authStatus = null,
            isDeleteProductsEnabled = false,
            checkedDeleteProductIds = emptySet()
        )
    )

    /**
     * The same state is exposed as a StateFlow for Compose and as LiveData for view observers.
     */
    val uiState = stateFlow.asStateFlow()

    val uiStateLiveData = stateFlow.asLiveData()

    /**
     * The encoded date slots for the slots dialog.
     */
    val slotLiveData = LoadingObserver<String>()

    val navigateToDepositWizard = SingleLiveEvent()
    val navigateToCheckout = SingleLiveEvent()
    val openVendors = SingleLiveEvent()
    val noDefinitionSlotEvent = SingleLiveEvent()
    val deliverySlotEvent = SingleLiveEvent()
    val cartErrorEvent = SingleLiveEvent()
    val addressLiveData = LoadingObserver<Address>()

    val pricePairLiveData = LoadingObserver<Pair<String, Int>>()

    val showContainOnlyDepositWarning = SingleLiveEvent()
    val showStockOutRemovedDialog = SingleLiveEvent()
    val showStockOutBanner = SingleLiveEvent()
    val showDeleteMode = SingleLiveEvent()

    val campaignLiveData = LoadingObserver<Campaign>()
    val discountTargetCampaignLiveData = LoadingObserver<Campaign>()

    init {
        getActiveAddressFlowUseCase.activeAddressFlow()
            .onEach { ActiveAddressObserverLambda(this).invoke(it) }
            .launchIn(viewModelScope)
        // The repository's cart flow is collected twice here. One collector writes the cart into
        // the state and the other fills in a missing slot, each independently on viewModelScope.
        CartFlow(cartRepository.cartEvents, this)
            .onEach { cart -> cart?.let { CartFlowSuspendLambda(this).invoke(it) } }
            .launchIn(viewModelScope)
        SlotChangesSubscriber(this).execute()
    }

    @get:JvmName("service")
    val service: Service
        get() = getService()

    /**
     * True when a product of the cart is out of stock. A null item list counts as none, and a
     * null group's items count as empty. Only an explicit true counts; null does not.
     */
    fun hasSelectedProducts(cart: Cart): Boolean {
        val cartItems = cart.cartItems ?: return false

        val products = cartItems
            .flatMap { it.items.orEmpty() }

        return products.any { it.isStockOut == true }
    }

    /**
     * Throws NullPointerException unless the state holds a cart whose service is set.
     */
    fun getService(): Service {
        return stateFlow.value.cart!!.service!!
    }

    /**
     * Fetches the slots of the cart's service and hands them to the slots dialog. Does nothing
     * when no cart or no address is loaded.
     */
    fun emitSlotDialogEvent() {
        val cart = stateFlow.value.cart
        cart?.address ?: return
        launchTask(FetchSlotsJob(this))
    }

    /**
     * Requires a loaded cart with an address, or it throws. Addresses needing location
     * confirmation go to the confirmation dialog instead of straight to checkout.
     */
    fun requestAddressSelection() {
        val address = stateFlow.value.cart?.address!!
        if (address.isNeedLocationVerify == true) {
            addressLiveData.post(address)
        } else {
            navigateToCheckout.call()
        }
    }

    /**
     * Compare-and-set loop. If another update replaces the state between the read and the write,
     * it retries on the new value, so that change is kept and only the two delete-mode fields are
     * reset.
     */
    fun resetTransientState() {
        while (true) {
            val value = stateFlow.value
            if (stateFlow.compareAndSet(
                    value,
                    value.copy(isDeleteProductsEnabled = false, checkedDeleteProductIds = emptySet())
                )
            ) return
        }
    }

    /**
     * The proceed button: checks the cart and leads on to checkout. With [force] the checks are
     * skipped and only the address is asked for. Returns the Job so callers can wait for it.
     */
    fun refreshCart(force: Boolean): Job {
        return launchDefault { ProceedClickedCoroutine(this@BisuCartViewModel, force).execute() }
    }

    fun onProceedClicked(proceed: Boolean) {
        refreshCart(proceed)
    }

    suspend fun fetchDepositWizardAsk() = FetchDepositWizardAskCoroutine(this).invoke()

    suspend fun fetchAction() = FetchActionCoroutine(this).invoke()

    suspend fun checkCartStatus() = CheckCartStatusSuspendLambda(this).invoke()

    suspend fun deleteProducts() = DeleteProductsCoroutine(this).invoke()

    fun updateProductQuantity(
        quantity: Int,
        productId: String
    ) = launch(
        { UpdateQuantityErrorHandler(this, productId, quantity).invoke(it) }
    ) {
        UpdateQuantityAction(this@BisuCartViewModel, productId, quantity).invoke()
    }

    /**
     * Runs the task with the default error handling (errors and server dialogs are shown).
     */
    fun launchTask(task: SuspendTask): Job = launch(
        { CheckCartErrorSuspendLambda(this).invoke(it) }
    ) {
        task.run() ?: LoadState.success()
    }

    /**
     * Runs [second] only when [first] succeeds and does not answer false.
     */
    fun launchChained(first: SuspendTask, second: SuspendTask): Job = launch(
        { CheckCartErrorSuspendLambda(this).invoke(it) }
    ) {
        val result = first.run() ?: LoadState.success()
        if (result is LoadState.Success && result.data != false) second.run() ?: result else result
    }
}
