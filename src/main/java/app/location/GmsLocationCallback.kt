/*
 * Adapts Play services location batches to an Android LocationListener.
 */
package app.location

import android.location.LocationListener
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

internal class GmsLocationCallback(

    private val listener: LocationListener

) : LocationCallback() {

    override fun onLocationResult(result: LocationResult) {
        // Only the newest fix in the batch is forwarded, and an empty batch returns without
        // calling the listener.
        listener.onLocationChanged(
            result.locations.lastOrNull() ?: return
        )
    }
}
