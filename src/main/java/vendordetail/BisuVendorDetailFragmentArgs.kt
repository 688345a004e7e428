/*
 * Reads the vendor detail screen's arguments from either a fragment Bundle or a SavedStateHandle
 * into one immutable value. Both paths require a non-null vendorId and throw
 * IllegalArgumentException otherwise. showBottomNavigation falls back to true when it is absent.
 */
package vendordetail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BisuVendorDetailFragmentArgs(
    val vendorId: String,
    // show bottom navigation bar
    val showBottomNavigation: Boolean = true
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BisuVendorDetailFragmentArgs {
            // The class loader is set before any reads so that the bundle can unparcel its
            // contents.
            bundle.classLoader = BisuVendorDetailFragmentArgs::class.java.classLoader
            // A missing key gives true, which matches the constructor default.
            val showBottomNavigation = if (bundle.containsKey("showBottomNavigation")) {
                bundle.getBoolean("showBottomNavigation")
            } else {
                true
            }
            // A key that is present but holds null is rejected separately from a missing key, so
            // the two cases give different error messages.
            return if (bundle.containsKey("vendorId")) {
                val vendorId = bundle.getString("vendorId")
                if (vendorId == null) {
                    throw IllegalArgumentException("Argument \"vendorId\" is marked as non-null but was passed a null value.")
                } else {
                    BisuVendorDetailFragmentArgs(vendorId, showBottomNavigation)
                }
            } else {
                throw IllegalArgumentException("Required argument \"vendorId\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BisuVendorDetailFragmentArgs {
            // The view model's handle holds the same arguments as the fragment's bundle.
            val showBottomNavigation = savedStateHandle.get<Boolean>("showBottomNavigation") ?: true
            // Unlike fromBundle, a missing key and a null value share one error here.
            val vendorId = savedStateHandle.get<String>("vendorId")
                ?: throw IllegalArgumentException("Required argument \"vendorId\" is missing or null")
            return BisuVendorDetailFragmentArgs(vendorId, showBottomNavigation)
        }
    }
}
