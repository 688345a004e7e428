/*
 * Adapts Huawei HMS location results to an Android LocationListener.
 */
package app.location

import android.location.LocationListener
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationResult

internal class HmsLocationCallback(

    private val listener: LocationListener

) : LocationCallback() {

    override fun onLocationResult(result: LocationResult?) {
        // A null result is ignored, and otherwise its lastLocation is forwarded.
        result?.let { listener.onLocationChanged(it.lastLocation) }
    }
}
