package tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail

import androidx.compose.ui.platform.b1_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import presentation.base.BaseViewModel
import event.LiveEvent
import helper.OrderDetailHelper
import holder.ModelHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import launcher.launchRequest
import localization.GetLocalizedTextUseCase
import app.orderdetail.FetchOrderCoroutine
import orderdetail.OrderActionCallback
import app.orderdetail.OrderDetailArgs
import app.orderdetail.OrderDetailViewData
import app.selrerix.orders.OrderReasonsViewData
import repeatorder.DeliveryUseCase
import repeatorder.OrderActionUseCase
import repeatorder.OrderCancelReasonsUseCase
import repeatorder.OrderDetailUseCase
import repeatorder.OrderMutationUseCase
import repeatorder.OrderUseCase
import repeatorder.RepeatOrderUseCase
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import app.tracking.TrackerHub

class BisuOrderDetailViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val json: Json,
    private val getLocalizedTextUseCase: GetLocalizedTextUseCase,
    private val orderUseCase: OrderUseCase,
    private val orderDetailUseCase: OrderDetailUseCase,
    private val getOrderCancelReasonsUseCase: OrderCancelReasonsUseCase,
    private val repeatOrderUseCase: RepeatOrderUseCase,
    private val orderActionUseCase: OrderActionUseCase,
    private val orderMutationUseCase: OrderMutationUseCase,
    private val otherOrderDetailUseCase: OrderDetailUseCase,
    private val otherOrderUseCase: OrderUseCase,
    private val otherOrderActionUseCase: OrderActionUseCase,
    private val modelHolder: ModelHolder,
    private val deliveryUseCase: DeliveryUseCase,
    private val orderDetailHelper: OrderDetailHelper,
    private val otherOrderMutationUseCase: OrderMutationUseCase,
    private val platformHelper: b1_2,
    savedStateHandle: SavedStateHandle,
    private val tracker: TrackerHub
) : BaseViewModel() {

    /**
     * SavedStateHandle holds the navigation arguments, so this value is still there after process
     * recreation.
     */
    private val orderNumber: String = OrderDetailArgs.fromSavedStateHandle(savedStateHandle).orderNumber

    // The service arrives as a JSON string in the navigation arguments
    private val serviceType: Service = json.decodeFromString(
        Service.serializer(),
        OrderDetailArgs.fromSavedStateHandle(savedStateHandle).service
    )

    // UI state flow
    private val _uiState = MutableStateFlow(OrderDetailViewData(null, true, OrderActionCallback(this)))

    /**
     * asLiveData collects only while an observer is active.
     */
    val uiStateFlow = _uiState.asLiveData()

    val navigationEvents = SingleLiveEvent()
    val orderState = LiveEvent<OrderReasonsViewData>()
    val actionState = LiveEvent<OrderReasonsViewData>()
    val snackbarEvents = SingleLiveEvent()
    val errorMessage = LiveEvent<String>()
    val successMessage = LiveEvent<String>()
    val orderEvent = LiveEvent<Order>()
    val orderEventAlias = orderEvent
    val refreshEvent = LiveEvent<Order>()

    init {
        // Must stay below the property declarations, because Kotlin runs initializers in order and
        // fetchOrder needs _uiState set. This runs once per ViewModel, so a rotation does not
        // refetch.
        fetchOrder()
    }

    /**
     * Updates the shared loading flag and the view state.
     */
    fun setLoading(loading: Boolean) {
        isLoading.value = loading
        // copy keeps the order and callback, and only changes isLoading, so the base flag and view
        // state stay in step.
        _uiState.value = _uiState.value.copy(isLoading = loading)
    }

    /**
     * Starts loading the order details.
     */
    fun fetchOrder() = launchRequest(FetchOrderCoroutine(this, null))
}
