package geocoding

import android.location.Address
import android.location.Geocoder
import kotlinx.coroutines.CoroutineDispatcher
import tr.com.selrerix.app.bisu.domain.model.LatLng

/**
 * Pairs the Geocoder with the dispatcher passed in as source.
 */
class GeocoderHolder(val geocoder: Geocoder, val source: CoroutineDispatcher) {

    /** The address at the point, or null; call it on source. */
    suspend fun reverseGeocode(latLng: LatLng): Address? = ReverseGeocodeLambda(this, latLng)()
}
