/*
 * Reverse-geocodes a device location and passes the resulting address, which may be null, to
 * setFullAddressCoroutine, with the loading flag raised around the lookup. A null location returns
 * at once and leaves loading untouched.
 */
package app.address.temporary

import android.location.Address
import android.location.Location
import kotlinx.coroutines.withContext
import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.domain.model.LatLng
import tr.com.selrerix.app.bisu.presentation.screen.address.temporary.BisuTemporaryAddressViewModel

suspend fun BisuTemporaryAddressViewModel.loadFromLocation(location: Location?) {
    if (location == null) return

    setLoading(true)

    val latLng = LatLng(location.latitude, location.longitude)
    val geocoded: Address? = withContext(locationSource.source) {
        locationSource.reverseGeocode(latLng)
    }

    launchDefault { setFullAddressCoroutine(geocoded) }

    setLoading(false)
}
