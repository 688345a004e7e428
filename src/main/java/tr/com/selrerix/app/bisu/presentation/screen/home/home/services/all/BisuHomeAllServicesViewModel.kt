/*
 * Holds the all-services home state as a StateFlow mirrored to LiveData. On construction it starts
 * two jobs: cart events pass through CartAddressFlow into initCartChanges, and a greeting load
 * runs through fetchGreeting. Both jobs run while the view model is alive.
 */
package tr.com.selrerix.app.bisu.presentation.screen.home.home.services.all

import app.hilt.home.BisuHomeAllServicesViewData
import app.hilt.home.CartAddressFlow
import app.hilt.home.fetchGreeting
import app.hilt.home.initCartChanges
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import bisu.network.source.HomeDataSourceImpl
import datasource.CartLocalDataSourceImpl
import app.category.LmdServiceCategoryDetailUseCaseFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.ui.base2.BaseScreen
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent

class BisuHomeAllServicesViewModel(
    val dataSource: LmdServiceCategoryDetailUseCaseFactory,
    cartDataSource: CartLocalDataSourceImpl,
    val resources: HomeDataSourceImpl,
) : BaseScreen() {

    val servicesState = MutableStateFlow(
        BisuHomeAllServicesViewData()
    )
    /**
     * asLiveData collects servicesState only while observed, and observers get its latest value
     * when they start.
     */
    val servicesLiveData = servicesState.asLiveData()
    val eventBus = SingleLiveEvent()

    init {
        // distinctUntilChanged drops consecutive equal values, so the same value arriving twice in
        // a row does not run initCartChanges again.
        CartAddressFlow(cartDataSource.cartEvents)
            .distinctUntilChanged()
            .onEach { initCartChanges(it) }
            .launchIn(viewModelScope)

        launch { fetchGreeting(this@BisuHomeAllServicesViewModel) }
    }
}
