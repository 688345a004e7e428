package tr.com.selrerix.app.bisu.presentation.screen.cart.cart

import analytics.AnalyticsTracker
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.auth.usecase.GetAuthStatusUseCase
import cart.ui.ActiveAddressObserverLambda
import cartui.BisuCartUiState
import cartui.CartEventCollector
import cartui.CartEventFlow
import cartui.CartItemsCollector
import cartui.CartItemsFlow
import cartui.CartItemsMapper
import cartui.LocalizedTextProvider
import cart.ui.ProceedClickedCoroutine
import cart.ui.UpdateQuantityAction
import cart.ui.UpdateQuantityErrorHandler
import delivery.DeliveryType
import event.LiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import localization.GetLocalizedTextUseCase
import addressusecase.GetActiveAddressFlowUseCase
import preferences.Preferences
import promotion.CartPromotionUseCase
import repository.CartRepository
import sync.CartSyncUseCase
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.core.domain.model.Address
import tr.com.selrerix.app.core.domain.model.Campaign
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import usecase.AutoFillSlotUseCase
import usecase.CartCampaignUseCase
import usecase.CartCheckoutUseCase
import usecase.CartItemUseCase
import usecase.CartPricingUseCase
import usecase.CartRefreshUseCase
import usecase.CartSlotUseCase
import usecase.CartStateUseCase
import usecase.CartStatusUseCase
import usecase.CartValidationUseCase
import presentation.base.BaseViewModel

class BisuCartViewModel(
    val cartRepositoryField: CartRepository,
    val cartCheckoutUseCaseField: CartCheckoutUseCase,
    val cartItemUseCaseField: CartItemUseCase,
    val cartSlotUseCaseField: CartSlotUseCase,
    val cartCampaignUseCaseField: CartCampaignUseCase,
    val cartPricingUseCaseField: CartPricingUseCase,
    getLocalizedTextUseCase: GetLocalizedTextUseCase,
    val cartPromotionUseCaseField: CartPromotionUseCase,
    val cartValidationUseCaseField: CartValidationUseCase,
    val cartSyncUseCaseField: CartSyncUseCase,
    getActiveAddressFlowUseCase: GetActiveAddressFlowUseCase,
    val autoFillSlotUseCase: AutoFillSlotUseCase,
    val cartRefreshUseCaseField: CartRefreshUseCase,
    val cartStatusUseCaseField: CartStatusUseCase,
    val preferencesField: Preferences,
    val getAuthStatusUseCase: GetAuthStatusUseCase,
    val cartStateUseCaseField: CartStateUseCase,
    val json: xq.a_2,
    val tracker: AnalyticsTracker,
    localizationUseCase: pq.c_2
) : BaseViewModel() {
    val localizationUseCaseField: iq.y_2 = localizationUseCase

    /**
     * Starts with nothing loaded and delete mode off.
     */
    val stateFlow = MutableStateFlow(
        BisuCartUiState(
            cart = null,
            recommendedProducts = null,
            localization = LocalizedTextProvider(getLocalizedTextUseCase),
            campaign = null,
            isDeleteProductsEnabled = false,
            checkedDeleteProductIds = emptySet()
        )
    )

    /**
     * The same state is exposed as a StateFlow for Compose and as LiveData for view observers.
     */
    val uiState = stateFlow.asStateFlow()

    val uiStateLiveData = stateFlow.asLiveData()

    val slotLiveData = LiveEvent<String>()

    val navigateToDepositWizard = SingleLiveEvent()
    val navigateToCheckout = SingleLiveEvent()
    val openVendors = SingleLiveEvent()
    val noDefinitionSlotEvent = SingleLiveEvent()
    val deliverySlotEvent = SingleLiveEvent()
    val addressLiveData = LiveEvent<Address>()

    val pricePairLiveData = LiveEvent<Pair<String, Int>>()

    val showContainOnlyDepositWarning = SingleLiveEvent()
    val showStockOutRemovedDialog = SingleLiveEvent()
    val showStockOutBanner = SingleLiveEvent()
    val showDeleteMode = SingleLiveEvent()

    val campaignLiveData = LiveEvent<Campaign>()
    val discountTargetCampaignLiveData = LiveEvent<Campaign>()

    init {
        getActiveAddressFlowUseCase()
            .onEach(ActiveAddressObserverLambda(this, null))
            .launchIn(viewModelScope)
        // The repository's cart flow is collected twice here. One collector maps it into list
        // items and the other derives events, each independently on viewModelScope.
        CartItemsFlow(up.k_2.r(up.k_2.B(CartItemsMapper(null), cartRepositoryField.getCartFlow())))
            .onEach(CartItemsCollector(this, null))
            .launchIn(viewModelScope)
        CartEventFlow(cartRepositoryField.getCartFlow(), this)
            .onEach(CartEventCollector(this, null))
            .launchIn(viewModelScope)
    }

    /**
     * A null item list counts as no selection, and a null group's items count as empty. Only an
     * explicit true counts as selected; null does not.
     */
    fun hasSelectedProducts(cart: Cart): Boolean {
        val cartItems = cart.cartItems ?: return false

        val products = cartItems
            .flatMap { it.items.orEmpty() }

        return products.any { it.isSelected == true }
    }

    /**
     * Throws NullPointerException unless the state holds a cart whose service is set.
     */
    fun getService(): Service {
        return uiStateLiveData.value!!.cart!!.service!!
    }

    /**
     * Emits nothing when there is no cart or no address. One-hour and free delivery both lead to
     * the same slot event.
     */
    fun emitSlotDialogEvent() {
        val cart = uiStateLiveData.value?.cart
        val address = cart?.address ?: return
        when (DeliveryType.from(address)) {
            DeliveryType.NO_DEFINITION -> noDefinitionSlotEvent.call()
            DeliveryType.ONE_HOUR_DELIVERY -> deliverySlotEvent.call()
            DeliveryType.FREE_DELIVERY -> deliverySlotEvent.call()
        }
    }

    /**
     * Requires a loaded cart with an address, or it throws. Addresses needing location
     * confirmation go to the confirmation dialog instead of straight to checkout.
     */
    fun requestAddressSelection() {
        val address = uiStateLiveData.value?.cart?.address!!
        if (address.isLocationConfirmationRequired == true) {
            addressLiveData.send(address)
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
     * Returns the Job so callers can wait for the refresh or cancel it.
     */
    fun refreshCart(force: Boolean): Job {
        return viewModelScope.launch(
            block = ProceedClickedCoroutine(this, force, null)
        )
    }

    fun updateProductQuantity(
        quantity: Int,
        productId: String
    ) = execute(
        UpdateQuantityErrorHandler(
            this,
            productId,
            quantity,
            null
        ),
        UpdateQuantityAction(
            this,
            productId,
            quantity,
            null
        )
    )
}
