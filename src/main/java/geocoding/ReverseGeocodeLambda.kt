package geocoding

import android.location.Address
import tr.com.selrerix.app.bisu.domain.model.LatLng

class ReverseGeocodeLambda(private val geocoderHelper: GeocoderHolder, private val latLng: LatLng) {

    // Any geocoder failure yields no address instead of an exception.
    suspend operator fun invoke(): Address? = runCatching {
        // Asks for at most one result; an empty result list also yields null.
        @Suppress("DEPRECATION")
        geocoderHelper.geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
    }.getOrNull()?.firstOrNull()
}
