package tr.com.selrerix.app.bisu.presentation.screen.address

import app.address.location.LocationConfirmationViewData
import app.network.source.LocationRemoteDataSource
import app.ui.base2.BaseScreen
import event.LoadingObserver
import geocoding.GeocoderHolder
import kotlinx.coroutines.flow.MutableStateFlow
import tr.com.selrerix.app.bisu.domain.model.LatLng
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import usecase.LocalizationHelper
import usecase.address.GetAddressUseCase
import usecase.address.PatchAddressUseCase

/**
 * The steps that use these (app/address/location) read the address by id (reverseGeocodeUseCase),
 * a district's position (addressUseCase), the address under the camera (locationRepository) and
 * patch the confirmed position (formatter).
 */
class BisuAddressLocationConfirmationViewModel(
    val reverseGeocodeUseCase: GetAddressUseCase,
    val addressUseCase: LocationRemoteDataSource,
    getLocalizedTextUseCase: LocalizationHelper,
    val locationRepository: GeocoderHolder,
    val formatter: PatchAddressUseCase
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
            getLocalizedTextUseCase::getString
        )
    )
    /**
     * The fragment moves the map camera on each emission, and events triggers
     * NavigateToCheckoutAction.
     */
    val selectedLocation = LoadingObserver<LatLng>()
    val events = SingleLiveEvent()

}
