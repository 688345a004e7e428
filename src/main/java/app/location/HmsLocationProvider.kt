/*
 * Streams device locations from Huawei Mobile Services' fused provider to a LocationListener, and
 * fetches the last known location once. start wraps the listener in an HmsLocationCallback and
 * registers it with a high-accuracy request; stop unregisters it. Both methods read and write the
 * callback field. A non-null callback marks an active or pending registration, so the caller must
 * call stop before another start can install a different listener.
 */
package app.location

import android.annotation.SuppressLint
import android.os.Looper
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.location.LocationPermission as SystemInfoUtil
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationServices
import android.location.LocationListener
import location.Priority
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.map.BisuProfileNewAddressMapFragment.LocationUpdateListener

@SuppressLint("MissingPermission")
internal class HmsLocationProvider(

    activity: FragmentActivity

) : BaseLocationProvider(activity) {

    /**
     * The single HMS fused client for this activity; start, stop and requestLastLocation all use
     * it.
     */
    private val client: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)

    /**
     * Holds the registered callback so stop can pass the same instance to removeLocationUpdates.
     * It stays null when nothing is registered.
     */
    private var callback: HmsLocationCallback? = null

    /**
     * The interval defaults to DEFAULT_INTERVAL when null. The priority is always Accuracy, which
     * maps to PRIORITY_HIGH_ACCURACY.
     */
    override fun start(locationListener: LocationListener, interval: Long?) {
        if (!SystemInfoUtil.hasLocationPermission(context)) {
            Log.e("LocationKit" , "Need Location Permission")
        }
        // apply returns the request itself, so also receives the configured LocationRequest.
        LocationRequest().apply {
            setInterval(interval ?: DEFAULT_INTERVAL)
            setPriority(getLocationRequestPriority(Priority.Accuracy))
        }.also {
            // While a callback is held, a repeated start only logs and keeps the earlier listener.
            if (callback == null) {
                callback = HmsLocationCallback(locationListener)
                // Updates are delivered through the main looper, so the listener runs on the UI
                // thread.
                client.requestLocationUpdates(
                    it, callback as HmsLocationCallback, Looper.getMainLooper()
                ).addOnSuccessListener {
                    Log.i("LocationKit" , "Huawei Request Location Updated..")
                }.addOnFailureListener {
                    Log.e("LocationKit" , "Update Error" , it)
                    // Resets the field after a failed registration so the next start registers
                    // again.
                    callback = null
                }
            }else Log.i("LocationKit" , "Huawei Request Location Updated..")
        }
    }

    override fun stop() {
        if (!SystemInfoUtil.hasLocationPermission(context)) {
            Log.e("LocationKit" , "Need Location Permission")
        }
        callback?.let {
            // Cleared before the asynchronous removal, so a following start registers its new
            // listener.
            callback = null
            client.removeLocationUpdates(it).addOnSuccessListener {
                Log.i("LocationKit" , "Huawei Stop Location Updated..")
            }.addOnFailureListener {
                Log.e("LocationKit" , "Stop Error" , it)
            }
        } ?: Log.i("LocationKit" , "Have not any location listener.")
    }

    /**
     * Hands the client's cached location to onResult. If the task fails, the error is logged and
     * onResult is not invoked.
     */
    override fun requestLastLocation(onResult: LocationUpdateListener) {
        if (!SystemInfoUtil.hasLocationPermission(context)) {
            Log.e("LocationKit" , "Need Location Permission")
        }
        client.lastLocation.addOnSuccessListener {
            Log.i("LocationKit" , "Location Updated..")
            onResult(it)
        }.addOnFailureListener {
            Log.e("LocationKit" , "Update Error" , it)
        }
    }

    /**
     * Translates the shared Priority enum into HMS constants. For example, NoPower becomes
     * PRIORITY_NO_POWER.
     */
    private fun getLocationRequestPriority(priority: Priority): Int {
        return when (priority) {
            Priority.Accuracy -> LocationRequest.PRIORITY_HIGH_ACCURACY
            Priority.Balanced -> LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            Priority.Battery -> LocationRequest.PRIORITY_LOW_POWER
            Priority.NoPower -> LocationRequest.PRIORITY_NO_POWER
        }
    }

    private companion object {
        /**
         * 10000 * 10L equals 100000 milliseconds, which is one update every 100 seconds when start
         * gets a null interval.
         */
        const val DEFAULT_INTERVAL = (10000 * 10L)
    }
}
