package tr.com.selrerix.app.bisu.presentation.screen.vendors.vendordetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.auth.usecase.GetAuthStatusUseCase
import app.domain.cart.EmptyCartUseCase
import app.domain.cart.UpdateCartProductUseCase
import datasource.CartLocalDataSourceImpl
import event.LoadingObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import presentation.base.launchDefault
import repository2.VendorsRemoteDataSource
import usecase.LocalizationHelper
import tr.com.selrerix.app.bisu.domain.model.Vendor
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import app.tracking.TrackerHub
import app.model.LoadState
import vendordetail.BisuVendorDetailFragmentArgs
import vendordetail.addToCart
import vendordetail.BisuVendorDetailViewData
import vendordetail.LocalizeTextFunction
import vendordetail.ProcessViewDataFunction
import vendordetail.UpdateQuantityCoroutine
import vendordetail.UpdateQuantityErrorHandler
import vendordetail.loadVendorDetail
import vendordetail.observeLoadingStates
import vendordetail.updateViewData
import app.ui.base2.BaseScreen

/**
 * Loads one vendor from its navigation argument and merges the vendor, the cart and the products
 * being updated into one UI state.
 */
class BisuVendorDetailViewModel(
    val cartState: VendorsRemoteDataSource,
    getLocalizedTextUseCase: LocalizationHelper,
    val authStatusUseCase: GetAuthStatusUseCase,
    val vendorRepository: EmptyCartUseCase,
    val cartRepository: UpdateCartProductUseCase,
    cartLocalDataSource: CartLocalDataSourceImpl,
    val tracker: TrackerHub,
    savedStateHandle: SavedStateHandle,
) : BaseScreen() {

    /**
     * Fixed for the ViewModel's lifetime, and every vendor lookup uses it.
     */
    val vendorId: String = BisuVendorDetailFragmentArgs.fromSavedStateHandle(savedStateHandle).vendorId

    val uiState = MutableStateFlow(
        BisuVendorDetailViewData(null, false, null, emptyMap(), LocalizeTextFunction(getLocalizedTextUseCase))
    )
    val liveUiState = uiState.asLiveData()
    /**
     * The loaded vendor and the quantities of the products whose cart update is under way.
     */
    val productQuery = MutableStateFlow<Vendor?>(null)
    val filterState = MutableStateFlow<Map<String, Int>>(emptyMap())

    /**
     * Product id and quantity of an update the server refused, or of one that needs the cart of
     * another service emptied first.
     */
    val messageHolder = LoadingObserver<Pair<String, Int>>()
    val navigationEvents = LoadingObserver<Pair<String, Int>>()
    /**
     * Carries the vendor id each time the working hours are asked for.
     */
    val navigationRequests = LoadingObserver<String>()
    /**
     * A guest tried to add a product.
     */
    val loginRequests = SingleLiveEvent()

    /**
     * The service of the loaded vendor; LEGACY until it has loaded.
     */
    val validatedService: Service
        get() = uiState.value.vendor?.service ?: Service.LEGACY

    /**
     * combine emits nothing until each source, including the cart flow, has emitted at least once.
     */
    init {
        launch { loadVendorDetail() ?: LoadState.success() }
        combine(productQuery, cartLocalDataSource.cartEvents, filterState, ProcessViewDataFunction(this)::invoke)
            .flowOn(Dispatchers.Default)
            .onEach { updateViewData(it) }
            .launchIn(viewModelScope)
        cartLocalDataSource.cartState
            .onEach { observeLoadingStates(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Throws if the vendor or its service has not loaded yet.
     */
    fun getService(): Service = uiState.value.vendor!!.service!!

    fun onAddToCart(productId: String): Job = launchDefault { addToCart(productId) }

    /**
     * The cart flow refreshes the list; a refused update is handed to UpdateQuantityErrorHandler.
     */
    fun onUpdateQuantity(quantity: Int, productId: String): Job = launch(
        { UpdateQuantityErrorHandler(it, this, productId, quantity)() },
        { UpdateQuantityCoroutine(this@BisuVendorDetailViewModel, productId, quantity)() },
    )
}
