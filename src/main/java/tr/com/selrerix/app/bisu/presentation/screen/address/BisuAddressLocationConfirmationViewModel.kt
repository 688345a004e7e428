package tr.com.selrerix.app.bisu.presentation.screen.address

import app.address.location.LocationConfirmationViewData
import app.presentation.LoadingObserver
import app.ui.base2.BaseScreen
import app.wrapper.ValueHolder
import geocoding.GeocoderHolder
import kotlinx.coroutines.flow.MutableStateFlow
import location.AddressFormatter
import location.ReverseGeocodeUseCase
import tr.com.selrerix.app.bisu.domain.model.LatLng
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import usecase.LocalizationHelper

class BisuAddressLocationConfirmationViewModel(
    private val reverseGeocodeUseCase: ReverseGeocodeUseCase,
    private val addressUseCase: ValueHolder,
    getLocalizedTextUseCase: LocalizationHelper,
    private val locationRepository: GeocoderHolder,
    private val formatter: AddressFormatter
) : BaseScreen() {

    /**
     * The localizer is passed in as a function reference and is not kept as a field.
     */
    val uiState = MutableStateFlow(
        LocationConfirmationViewData(
            null,
            true,
            false,
            false,
            null,
            getLocalizedTextUseCase::invoke
        )
    )
    /**
     * The fragment moves the map camera on each emission, and events triggers
     * NavigateToCheckoutAction.
     */
    val selectedLocation = LoadingObserver<LatLng>()
    val events = SingleLiveEvent()

}
