package app.location

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Holds the location provider of an activity: Google's fused location where Play services are
 * available, else Huawei's location kit.
 */
class LocationHelper(activity: FragmentActivity) {

    val locationProvider: LocationProvider? = runCatching {
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS) {
            GmsLocationProvider(activity)
        } else {
            HmsLocationProvider(activity)
        }
    }.getOrNull()
}
