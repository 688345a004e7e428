package app.location

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability

/**
 * app.util2.SystemInfoUtil.hasLocationPermission for the location providers, while SystemInfoUtil
 * (the HMS SDK's utilities) is out of the build: fine and coarse location granted; up to API 28 a
 * device with Huawei's services and without Google's needs background location too.
 */
internal object LocationPermission {

    @JvmStatic
    fun hasLocationPermission(context: Context): Boolean {
        fun granted(permission: String) =
            context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        val foreground = granted("android.permission.ACCESS_FINE_LOCATION") && granted("android.permission.ACCESS_COARSE_LOCATION")
        if (Build.VERSION.SDK_INT <= 28 &&
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS &&
            HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == 0
        ) {
            return foreground && granted("android.permission.ACCESS_BACKGROUND_LOCATION")
        }
        return foreground
    }
}
