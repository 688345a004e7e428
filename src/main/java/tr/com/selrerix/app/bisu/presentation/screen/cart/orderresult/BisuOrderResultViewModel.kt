package tr.com.selrerix.app.bisu.presentation.screen.cart.orderresult

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import repeatorder.RepeatOrderRepository
import app.ui.base2.BaseScreen

class BisuOrderResultViewModel(
    private val repository: RepeatOrderRepository
) : BaseScreen() {

    /**
     * Null means "not loaded yet".
     */
    private val mutableState = MutableStateFlow<Any?>(null)
    /**
     * Filtering out null stops observers from getting an empty state before load() returns.
     */
    val stateLiveData = mutableState.filterNotNull().asLiveData()

    init {
        // Loaded once per view model, so a configuration change does not reload.
        viewModelScope.launch {
            mutableState.value = repository.load()
        }
    }
}
