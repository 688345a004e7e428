/*
 * Looks up an address for a map point on the repository's own context, pins the result to that
 * exact point, and stores it in the view model's search state.
 */
package app.profile.address

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import tr.com.selrerix.app.bisu.domain.model.LatLng
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.map.BisuProfileNewAddressMapViewModel

internal suspend fun BisuProfileNewAddressMapViewModel.reverseGeocodeCoroutine(
    latLng: LatLng
) {
    val address = withContext(repository.source) {
        repository.reverseGeocode(latLng)
    }

    // Use the camera coordinates instead of the geocoded ones
    address?.setLatitude(latLng.latitude)
    address?.setLongitude(latLng.longitude)
    // A null lookup result is stored too, which clears any earlier address; update reruns the copy
    // if the state changed meanwhile.
    mutableSearchState.update { state ->
        state.copy(address = address)
    }
}
