package geocoding

import android.location.Geocoder
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Pairs the Geocoder with the dispatcher passed in as source.
 */
class GeocoderHolder(val geocoder: Geocoder, private val source: CoroutineDispatcher)
