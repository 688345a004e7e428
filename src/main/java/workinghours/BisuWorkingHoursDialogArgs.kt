/*
 * Holds the navigation arguments for the working hours dialog and rebuilds them from a Bundle. The
 * vendor id is required and must not be null, and the bottom-navigation flag defaults to true when
 * absent.
 */
package workinghours

import android.os.Bundle
import androidx.navigation.NavArgs

data class BisuWorkingHoursDialogArgs(val vendorId: String, val showBottomNavigation: Boolean = true) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): BisuWorkingHoursDialogArgs {
            // This makes the bundle unparcel its values with this class's loader.
            bundle.classLoader = BisuWorkingHoursDialogArgs::class.java.classLoader
            if (!bundle.containsKey("vendorId")) {
                throw IllegalArgumentException("Required argument \"vendorId\" is missing and does not have an android:defaultValue")
            }
            val vendorId = bundle.getString("vendorId")
                ?: throw IllegalArgumentException("Argument \"vendorId\" is marked as non-null but was passed a null value.")
            // The key is checked first because getBoolean returns false for a missing key, which
            // would override the true default.
            val showBottomNavigation = if (bundle.containsKey("showBottomNavigation")) {
                bundle.getBoolean("showBottomNavigation")
            } else true
            return BisuWorkingHoursDialogArgs(vendorId, showBottomNavigation)
        }
    }
}
