package addresses

import android.Manifest
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import app.domain.cart.FetchCartUseCase
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.AppRunner.build
import ixlato.mobi.waterboyandroid.AppRunner.call
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/**
 * What the address tests share beside AppRunner: signing in as the verification screen does, and the
 * device's location and geocoder.
 */
object AddressTestApp {

    /** Logs in (AppRunner.logIn); then fetches the cart, as the verification screen does. */
    fun logIn(phone: String) {
        AppRunner.logIn(phone)
        call { build<FetchCartUseCase>()() }
    }

    /** Grants the location permissions and turns the GPS on. */
    fun allowLocation() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /** The device reports this position (to the listeners and as the last known location). */
    fun moveDevice(latitude: Double, longitude: Double) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
        })
    }

    /** What the geocoder answers for any position: an address in Moda, Kadikoy, Istanbul. */
    fun geocodeToModa(): Address {
        val address = Address(Locale("tr", "TR")).apply {
            adminArea = "Istanbul"
            subAdminArea = "Kadikoy"
            subLocality = "Moda"
            thoroughfare = "Moda Cd."
            subThoroughfare = "12"
            setAddressLine(0, "Moda Cd. 12, Kadikoy/Istanbul")
            latitude = 40.9841
            longitude = 29.0262
        }
        // The app's one Geocoder (the component's), which its GeocoderHolder asks.
        shadowOf(build<Geocoder>()).setFromLocation(listOf(address))
        return address
    }
}
