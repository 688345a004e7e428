package tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.profile.address.BisuProfilePlaceAddressViewData
import app.ui.base2.BaseScreen
import geocoding.GeocoderHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import tr.com.selrerix.app.bisu.domain.model.LatLng

/**
 * The new-address map: the address under the map's centre (reverse geocoded after every camera
 * move), the search suggestions, and the device's position that the camera can be sent to.
 */
class BisuProfileNewAddressMapViewModel(
    val repository: GeocoderHolder,
) : BaseScreen() {

    val mutableSearchState = MutableStateFlow(BisuProfilePlaceAddressViewData())
    val searchState: LiveData<BisuProfilePlaceAddressViewData> = mutableSearchState.asLiveData()

    /** The device's last known position, null until a location arrives. */
    val selectedLocation = MutableStateFlow<LatLng?>(null)

    /** Positions the map camera is to move to. */
    val cameraTargetEvents = MutableSharedFlow<LatLng>(extraBufferCapacity = 1)
}
