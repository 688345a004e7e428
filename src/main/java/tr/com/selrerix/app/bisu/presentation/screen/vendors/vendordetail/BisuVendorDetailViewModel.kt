package tr.com.selrerix.app.bisu.presentation.screen.vendors.vendordetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.auth.usecase.GetAuthStatusUseCase
import base.launchSafely
import app.domain.cart.EmptyCartUseCase
import app.domain.cart.UpdateCartProductUseCase
import converter.ConverterSource
import dagger.hilt.android.lifecycle.HiltViewModel
import event.LoadingObserver
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import usecase.LocalizationHelper
import subcity.SubcityDataSource
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import app.tracking.TrackerHub
import vendor.VendorCartSource
import vendordetail.BisuVendorDetailFragmentArgs
import vendordetail.BisuVendorDetailViewModelState
import vendordetail.VendorCategoryItemViewData
import app.ui.base2.BaseLocalizedScreen

/**
 * Loads one vendor from its navigation argument and merges the category, cart and product flows
 * into one UI state.
 */
@HiltViewModel
class BisuVendorDetailViewModel @Inject constructor(
    private val subcityDataSource: SubcityDataSource,
    getLocalizedTextUseCase: LocalizationHelper,
    private val getAuthStatusUseCase: GetAuthStatusUseCase,
    private val cartLocalDataSource: EmptyCartUseCase,
    private val cartRepository: UpdateCartProductUseCase,
    dispatchers: VendorCartSource,
    dataSource: SubcityDataSource,
    converterSource: ConverterSource,
    savedStateHandle: SavedStateHandle,
    private val tracker: TrackerHub,
) : BaseLocalizedScreen(

) {

    /**
     * Fixed for the ViewModel's lifetime, and every vendor lookup uses it.
     */
    private val vendorId: String = BisuVendorDetailFragmentArgs.fromSavedStateHandle(savedStateHandle).vendorId

    private val uiState = MutableStateFlow(
        BisuVendorDetailViewModelState(null, false, null, emptyList()) { getLocalizedTextUseCase(it) }
    )
    val liveUiState = uiState.asLiveData()
    /**
     * Stays null until the tab layout reports a selection.
     */
    val selectedCategoryId = MutableStateFlow<String?>(null)
    private val products = MutableStateFlow(emptyList<VendorCategoryItemViewData>())
    val quantityEvents = LoadingObserver<Pair<String, Int>>()
    val cartEvents = LoadingObserver<Pair<String, Int>>()
    val messageHolder = SingleLiveEvent()
    private val _navigationRequests = LoadingObserver<String>()
    val navigationRequests: LoadingObserver<String> = _navigationRequests

    /**
     * combine emits nothing until each source, including the cart flow, has emitted at least once.
     */
    init {
        launchSafely {
            // Copies the state read at completion, so items and isLoading set meanwhile by the
            // collectors below are kept.
            uiState.value = uiState.value.copy(vendor = subcityDataSource.getVendor(vendorId))
        }
        // Rebuilds the list whenever the selected category, the cart or the products change
        combine(selectedCategoryId, dispatchers.observe(), products) { categoryId, cart, items ->
            VendorCategoryItemViewData.applyCart(items, cart, categoryId)
        }
            .flowOn(converterSource)
            .onEach { items -> uiState.value = uiState.value.copy(items = items) }
            .launchIn(viewModelScope)
        // The loading flag follows the data source and does not depend on the vendor fetch above.
        dataSource.observeLoading()
            .flowOn(converterSource)
            .onEach { isLoading -> uiState.value = uiState.value.copy(isLoading = isLoading) }
            .launchIn(viewModelScope)
    }

    /**
     * Throws if the vendor or its service has not loaded yet.
     */
    fun getService(): Service = uiState.value.vendor!!.service!!

    /**
     * Always adds one unit and posts no quantity event. The list refreshes through the cart flow.
     */
    fun onAddToCart(productId: String): Job = viewModelScope.launch {
        cartRepository(productId, 1)
    }

    /**
     * Posts productId to quantity, which the fragment uses to update that row in place.
     */
    fun onUpdateQuantity(productId: String, quantity: Int): Job = launchRequest(
        { cartRepository(productId, quantity) },
        { quantityEvents.postValue(productId to quantity) },
    )
}
