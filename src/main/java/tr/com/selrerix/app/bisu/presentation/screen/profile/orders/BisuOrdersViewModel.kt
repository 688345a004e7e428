/*
 * Holds the orders screen state in a MutableStateFlow of BisuOrdersViewData, starting with an
 * empty order list. Loading changes and fetched orders update that state by copying it, so each
 * update changes only its own field. The fragment reads the same flow as LiveData, and three
 * SingleLiveEvent fields carry one-shot events.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.orders

import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import datasource.CartLocalDataSourceImpl
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import usecase.LocalizationHelper
import app.selrerix.orders.BisuOrdersViewData
import app.selrerix.orders.BisuPreviousOrderViewData
import app.selrerix.orders.OrdersLocalizeTextRef
import repository2.OrderRemoteDataSource
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import presentation.base.BaseViewModel

@HiltViewModel
class BisuOrdersViewModel @Inject constructor(
    val repository: OrderRemoteDataSource,
    val dispatcher: CartLocalDataSourceImpl,
    val localizedTextUseCase: LocalizationHelper
) : BaseViewModel() {

    val uiState = MutableStateFlow(BisuOrdersViewData(emptyList(), true, false))
    /**
     * As LiveData, the state reaches observers only while they are active, and each new observer
     * first receives the current value.
     */
    val uiStateFlow = uiState.asLiveData()
    val navigateEvent = SingleLiveEvent()
    val openVendorsEvent = SingleLiveEvent()
    val messageEvent = SingleLiveEvent()

    fun setLoading(value: Boolean) {
        // The base loadingState and the state's isLoading are set together so the two never
        // disagree.
        loadingState.value = value
        uiState.value = uiState.value.copy(isLoading = value)
    }

    /**
     * Each order is wrapped with its own OrdersLocalizeTextRef over the shared localization
     * helper. The whole list is replaced, so an empty input clears the shown orders.
     */
    fun populateOrders(items: List<Order>) {
        val orderItems = items.map {
            BisuPreviousOrderViewData(it, OrdersLocalizeTextRef(localizedTextUseCase))
        }
        uiState.value = uiState.value.copy(orders = orderItems)
    }
}
