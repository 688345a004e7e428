package addresses

import android.Manifest
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import app.auth.usecase.RegisterPhoneUseCase
import app.auth.usecase.VerifyPhoneUseCase
import app.domain.cart.FetchCartUseCase
import app.di.component.ApplicationComponent
import app.di.component.Bindings
import app.di.component.GeneratedApplication
import ixlato.mobi.waterboyandroid.AppRunner
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tr.com.selrerix.app.MainActivity
import java.util.Locale

/**
 * What the address tests share: the running app's objects (built by its component and Bindings),
 * moving about in the started MainActivity, and the device's location and geocoder.
 */
object AddressTestApp {

    fun component(): ApplicationComponent =
        (RuntimeEnvironment.getApplication() as GeneratedApplication).generatedComponent() as ApplicationComponent

    /** A use case or data source of the app, with its dependencies from the component. */
    inline fun <reified T> build(handle: SavedStateHandle = SavedStateHandle()): T =
        Bindings(component(), handle).get(T::class.java, AddressTestApp::class.java) as T

    /**
     * Logs in by phone through the app's own use cases, with the code the stand-in texted; then
     * fetches the cart, as the verification screen does.
     */
    fun logIn(phone: String) {
        call { build<RegisterPhoneUseCase>()(phone) }
        val code = AppRunner.startBackend().lastCode(phone)
        call { build<VerifyPhoneUseCase>()(code) }
        call { build<FetchCartUseCase>()() }
    }

    /** Runs a suspending call of the app while the main looper keeps moving (the network answers on it). */
    fun <T> call(block: suspend () -> T): T = AppRunner.call(30_000, block)

    fun open(activity: MainActivity, uri: Uri, destination: Int) {
        activity.navController.navigate(uri)
        reach(activity, destination)
    }

    /** The fragment of this type shown by the activity's navigation host (a screen or a dialog). */
    inline fun <reified F : Fragment> shown(activity: MainActivity): F = AppRunner.shown(activity)

    /** Waits until the navigation has reached [destination]. */
    fun reach(activity: MainActivity, destination: Int) = AppRunner.reach(activity, destination)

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
