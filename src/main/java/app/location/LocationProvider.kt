/*
 * Contract shared by location backends: stream updates with start until stop is called, or fetch
 * the last location once.
 */
package app.location

import android.location.LocationListener
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.map.BisuProfileNewAddressMapFragment.LocationUpdateListener

interface LocationProvider {

    fun start(locationListener: LocationListener, interval: Long?)

    fun stop()

    fun requestLastLocation(onResult: LocationUpdateListener)

}
