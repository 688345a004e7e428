/*
 * Builds the legacy services state from the user's active address, which feeds two subscriptions
 * in viewModelScope. Each address triggers a vendor fetch whose result goes to
 * VendorsFetchSuccessCollector and, when it carries a dialog, to showDialog. The second
 * subscription sends addresses to CartChangeCollector with consecutive duplicates removed.
 */
package tr.com.selrerix.app.bisu.presentation.screen.home.home.services.legacy

import addressusecase.GetActiveAddressFlowUseCase
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.home.BisuHomeLegacyServiceViewData
import app.home.CartChangeCollector
import app.home.VendorsFetchSuccessCollector
import app.ui.base2.BaseScreen
import repository2.VendorsRemoteDataSource

class BisuHomeLegacyServicesViewModel(
    vendorsRemoteDataSource: VendorsRemoteDataSource,
    getActiveAddressFlowUseCase: GetActiveAddressFlowUseCase,
) : BaseScreen() {

    val servicesState = MutableStateFlow(
        BisuHomeLegacyServiceViewData()
    )
    val servicesLiveData = servicesState.asLiveData()

    init {
        // Null addresses are dropped, so nothing is fetched until an active address exists.
        val addressFlow = getActiveAddressFlowUseCase.activeAddressFlow().filterNotNull()
        // This chain has no distinctUntilChanged, so the same address emitted again fetches
        // vendors again. A null locationId is sent as an empty string, and the second argument is
        // always "1".
        addressFlow
            .map { address -> vendorsRemoteDataSource.getVendors(address.locationId?.toString().orEmpty(), "1") }
            .onEach(VendorsFetchSuccessCollector(this))
            .onEach { state -> state.dialog?.let { showDialog(it) } }
            .launchIn(viewModelScope)

        addressFlow
            .distinctUntilChanged()
            .onEach(CartChangeCollector(this))
            .launchIn(viewModelScope)
    }
}
