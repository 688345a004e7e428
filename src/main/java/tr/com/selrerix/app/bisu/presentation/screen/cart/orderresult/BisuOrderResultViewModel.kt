/*
 * Loads one order result when the view model is created and exposes it two ways: as a nullable
 * StateFlow that the fragment reads directly, and as LiveData that skips the initial null.
 */
package tr.com.selrerix.app.bisu.presentation.screen.cart.orderresult

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import repeatorder.GetOrderResultUseCase
import app.ui.base2.BaseScreen
import tr.com.selrerix.app.bisu.domain.model.OrderResult

class BisuOrderResultViewModel(
    private val repository: GetOrderResultUseCase
) : BaseScreen() {

    val orderResult = MutableStateFlow<OrderResult?>(null)
    val stateLiveData = orderResult.filterNotNull().asLiveData()

    init {
        viewModelScope.launch {
            orderResult.value = repository()
        }
    }
}
