package tr.com.selrerix.app.bisu.presentation.screen.home.home.services.legacy

import addressusecase.GetActiveAddressFlowUseCase
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.home.CartChangeCollector
import app.home.ServicesViewData
import app.home.VendorsFetchSuccessCollector
import app.ui.base2.BaseScreen
import services.ServiceCategoryFlow
import services.ServicesContext
import tr.com.selrerix.app.core.domain.model.Address
import presentation.base.BaseViewModelLaunchCoroutine

class BisuHomeLegacyServicesViewModel(
    servicesDataSource: ServicesContext,
    getActiveAddressFlowUseCase: GetActiveAddressFlowUseCase,
) : BaseScreen() {

    val servicesState = MutableStateFlow(
        ServicesViewData(0)
    )
    val servicesLiveData = servicesState.asLiveData()

    init {
        val addressFlow: Flow<Address> = servicesDataSource.repository.observeAddress()
        // Both chains run as independent collectors in viewModelScope, so their handlers have no
        // guaranteed order relative to each other.
        ServiceCategoryFlow(addressFlow, servicesDataSource)
            .onEach(VendorsFetchSuccessCollector(null, this))
            .onEach(BaseViewModelLaunchCoroutine(this, null))
            .launchIn(viewModelScope)

        // Repeated equal active addresses are dropped here, so CartChangeCollector does not rerun
        // for an unchanged address.
        getActiveAddressFlowUseCase.activeAddressFlow()
            .distinctUntilChanged()
            .onEach(CartChangeCollector(null, this))
            .launchIn(viewModelScope)
    }
}
