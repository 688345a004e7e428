/*
 * Drives the repeat-order screen. On creation it starts the job that loads repeat orders for the
 * active address and publishes the result through uiState, which uiStateFlow mirrors as LiveData.
 * A repeat request first reads the local cart. With an empty cart the order is repeated at once;
 * otherwise the order is sent on repeatOrderEvents so the screen can decide what to do. The fetch
 * job, the failure handler and the repeat coroutine all receive this view model as an argument.
 */
package tr.com.selrerix.app.bisu.presentation.screen.repeat.order

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.auth.usecase.GetAuthStatusUseCase
import app.order.state.RepeatOrderFailureHandler
import app.order.state.RepeatOrderCoroutine
import app.order.state.RepeatOrderViewData
import app.order.state.FetchRepeatOrdersFromActiveAddressJob
import addressusecase.GetActiveAddressFlowUseCase
import app.ui.base2.BaseScreen
import event.LiveEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import repeatorder.OrderListUseCase
import repeatorder.RepeatOrderUseCase
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import usecase.LocalizationHelper
import usecase.invoke
import datasource.CartLocalDataSourceImpl

class BisuRepeatOrderViewModel(
    val repeatOrderUseCase: OrderListUseCase,
    val productUseCase: RepeatOrderUseCase,
    val cartRepository: CartLocalDataSourceImpl,
    val activeAddressFlowUseCase: GetActiveAddressFlowUseCase,
    val getAuthStatusUseCase: GetAuthStatusUseCase,
    localizedTextUseCase: LocalizationHelper
) : BaseScreen() {

    /**
     * Starts with no orders, no auth status and isLoading set to true, so the screen shows loading
     * until the fetch job updates it. localizeText holds a reference to the helper's invoke, not a
     * resolved string.
     */
    val uiState: MutableStateFlow<RepeatOrderViewData> = MutableStateFlow(
        RepeatOrderViewData(
            orders = emptyList(),
            authStatus = null,
            isLoading = true,
            isRefreshing = false,
            localizeText = localizedTextUseCase::invoke
        )
    )
    val uiStateFlow = uiState.asLiveData()
    val navigateEvents = SingleLiveEvent()
    val snackbarEvents = SingleLiveEvent()
    val addressEvents = SingleLiveEvent()
    val errorEvents = SingleLiveEvent()
    val repeatOrderEvent: LiveEvent<Order> = LiveEvent<Order>()
    private val repeatOrderChannel = LiveEvent<Order>()
    /**
     * This is the same object as the private field. onRepeatOrder sends to it only when the cart
     * already holds items.
     */
    val repeatOrderEvents: LiveEvent<Order> = repeatOrderChannel


    /**
     * Launched in viewModelScope, so the fetch is cancelled when the view model is cleared.
     */
    init {
        viewModelScope.launch { FetchRepeatOrdersFromActiveAddressJob(this@BisuRepeatOrderViewModel)() }
    }

    /** The repeat of [order] under the name the shared click listeners call it by. */
    fun repeatOrder(order: Order) = onRepeatOrder(order)

    /**
     * Returns the launched Job, because the cart read and the choice of path both happen inside
     * the coroutine.
     */
    fun onRepeatOrder(order: Order) = viewModelScope.launch {
        val currentCart = cartRepository.fetchCart()
        // The safe call makes this true when the cart is null, when its item list is null, or when
        // the list is empty.
        if (currentCart?.cartItems.isNullOrEmpty()) {
            // Cart is empty or null - repeat the order right away
            launch(RepeatOrderFailureHandler(this@BisuRepeatOrderViewModel, order)
                , RepeatOrderCoroutine(this@BisuRepeatOrderViewModel, order, true)
            )
        } else {
            // Cart has items - emit the order
            repeatOrderChannel.send(order)
        }
    }

    /**
     * Sets the loading state on both the LiveData and the StateFlow.
     */
    fun setLoadingState(isLoading: Boolean) {
        // Update LiveData
        loadingState.value = isLoading

        // Update StateFlow
        uiState.value = uiState.value.copy(isLoading = isLoading)
    }

}
