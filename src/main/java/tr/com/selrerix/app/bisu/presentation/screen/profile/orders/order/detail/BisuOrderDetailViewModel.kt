package tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import bisu.network.source.BisuSlotsDataSourceImpl
import datasource.CartLocalDataSourceImpl
import presentation.base.BaseViewModel
import presentation.base.launchDefault
import event.LoadingObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import app.orderdetail.BisuOrderDetailViewData
import app.orderdetail.OrderDetailArgs
import app.orderdetail.ResolveLocalizedString
import app.orderdetail.fetchOrderCoroutine
import app.selrerix.orders.OrderReasonsViewData
import repeatorder.RepeatOrderUseCase
import repository2.OrderRemoteDataSource
import repository2.OrdersRepository
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import app.tracking.TrackerHub
import usecase.LocalizationHelper

class BisuOrderDetailViewModel(
    val json: Json,
    val localizedTextUseCase: LocalizationHelper,
    val repository: OrderRemoteDataSource,
    val ordersRepository: OrdersRepository,
    val slotsDataSource: BisuSlotsDataSourceImpl,
    val repeatOrderUseCase: RepeatOrderUseCase,
    val cartSource: CartLocalDataSourceImpl,
    savedStateHandle: SavedStateHandle,
    val tracker: TrackerHub
) : BaseViewModel() {

    /**
     * SavedStateHandle holds the navigation arguments, so this value is still there after process
     * recreation.
     */
    val orderNumber: String = OrderDetailArgs.fromSavedStateHandle(savedStateHandle).orderNumber

    // The service arrives as a JSON string in the navigation arguments
    val service: Service = json.decodeFromString(
        Service.serializer(),
        OrderDetailArgs.fromSavedStateHandle(savedStateHandle).service
    )

    // UI state flow
    val uiState = MutableStateFlow(BisuOrderDetailViewData(null, true, ResolveLocalizedString(this)))

    /**
     * asLiveData collects only while an observer is active.
     */
    val uiStateFlow = uiState.asLiveData()

    // The repeat went through: the cart opens.
    val navigationEvents = SingleLiveEvent()
    // Cancel reasons to choose from.
    val orderState = LoadingObserver<OrderReasonsViewData>()
    // Need-assistance reasons to choose from.
    val actionState = LoadingObserver<OrderReasonsViewData>()
    // Support for an active order.
    val snackbarEvents = SingleLiveEvent()
    // The invoice PDF's address.
    val errorMessage = LoadingObserver<String>()
    // The order's delivery slots, encoded for the slots dialog.
    val successMessage = LoadingObserver<String>()
    // The cart is not empty: the repeat waits for a confirmation.
    val orderEvent = LoadingObserver<Order>()
    // The vendor cannot take the repeated order now.
    val refreshEvent = LoadingObserver<Order>()

    init {
        // Must stay below the property declarations, because Kotlin runs initializers in order and
        // fetchOrder needs uiState set. This runs once per ViewModel, so a rotation does not
        // refetch.
        fetchOrder()
    }

    /**
     * Updates the shared loading flag and the view state.
     */
    fun setLoading(loading: Boolean) {
        loadingState.value = loading
        // copy keeps the order and the text lookup, and only changes isLoading, so the base flag
        // and view state stay in step.
        uiState.value = uiState.value.copy(isLoading = loading)
    }

    /**
     * Starts loading the order details.
     */
    fun fetchOrder() = launchDefault { fetchOrderCoroutine(this@BisuOrderDetailViewModel) }
}
