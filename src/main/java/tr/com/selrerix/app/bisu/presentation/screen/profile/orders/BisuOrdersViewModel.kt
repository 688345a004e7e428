package tr.com.selrerix.app.bisu.presentation.screen.profile.orders

import androidx.compose.ui.platform.b1_2
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import usecase.LocalizationHelper
import app.selrerix.orders.BisuOrdersViewData
import app.selrerix.orders.BisuPreviousOrderViewData
import app.selrerix.orders.OrdersLocalizeTextRef
import repository.RepeatOrderRepository
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import presentation.base.BaseViewModel

@HiltViewModel
class BisuOrdersViewModel @Inject constructor(
    val repository: RepeatOrderRepository,
    val dispatcher: b1_2,
    val localizedTextUseCase: LocalizationHelper
) : BaseViewModel() {

    val uiState = MutableStateFlow(BisuOrdersViewData(emptyList(), true, false))
    /**
     * The fragment observes this LiveData view; all writes go to uiState.
     */
    val uiStateFlow = uiState.asLiveData()
    val navigateEvent = SingleLiveEvent<Any?>()
    val productEvent = SingleLiveEvent<Any?>()
    val messageEvent = SingleLiveEvent<Any?>()

    companion object {
        @JvmStatic
        fun setLoading(viewModel: BisuOrdersViewModel, value: Boolean) {
            // Both flags are written together so the base loading state and uiState.isLoading
            // never disagree.
            viewModel.loadingState.value = value
            viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = value)
        }

        @JvmStatic
        fun populateOrders(viewModel: BisuOrdersViewModel, items: List<Order>) {
            val orderItems = items.map {
                BisuPreviousOrderViewData(it, OrdersLocalizeTextRef(viewModel.localizedTextUseCase))
            }
            // copy replaces only the list and keeps the loading flag; an empty result clears the
            // rows.
            viewModel.uiState.value = viewModel.uiState.value.copy(items = orderItems)
        }
    }
}
