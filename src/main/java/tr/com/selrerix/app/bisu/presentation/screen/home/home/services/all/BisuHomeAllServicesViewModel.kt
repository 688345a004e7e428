package tr.com.selrerix.app.bisu.presentation.screen.home.home.services.all

import allservices.BisuHomeAllServicesDataCollectSuspend
import app.hilt.home.BisuHomeAllServicesViewData
import app.hilt.home.CartAddressFlow
import app.hilt.home.InitCartChangesSuspend
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import cart.CartDataSource
import app.category.LmdServiceCategoryDetailUseCaseFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import resources.ResourcesRepository
import app.ui.base2.BaseScreen
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent

class BisuHomeAllServicesViewModel(
    val dataSource: LmdServiceCategoryDetailUseCaseFactory,
    cartDataSource: CartDataSource,
    val resources: ResourcesRepository,
) : BaseScreen() {

    val servicesState = MutableStateFlow(
        BisuHomeAllServicesViewData(0)
    )
    /**
     * asLiveData collects only while an observer is active, and a StateFlow always hands a new
     * observer its latest value.
     */
    val servicesLiveData = servicesState.asLiveData()
    val eventBus = SingleLiveEvent()

    init {
        // distinctUntilChanged skips consecutive equal emissions, so the cart handler runs only on
        // a real change; viewModelScope cancels collection when this view model is cleared.
        CartAddressFlow(cartDataSource.cartFlow)
            .distinctUntilChanged()
            .onEach(InitCartChangesSuspend(this, null))
            .launchIn(viewModelScope)

        launchDefault(BisuHomeAllServicesDataCollectSuspend(this, null))
    }
}
