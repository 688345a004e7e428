/*
 * Builds the navigation action from the vendor list to a vendor's detail screen, carrying the
 * vendor id and a bottom-navigation flag.
 */
package app.filter

import android.os.Bundle
import androidx.navigation.NavDirections
import ixlato.mobi.waterboyandroid.R

/**
 * The private constructor leaves the class only as a holder for the nested action type.
 */
class BisuVendorsFragmentDirections private constructor() {
    data class ActionBisuVendorsFragmentToBisuVendorDetailFragment(
        val vendorId: String,
        val showBottomNavigation: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_bisuVendorsFragment_to_bisuVendorDetailFragment

        /**
         * A new Bundle is built on every read; "vendorId" and "showBottomNavigation" are the
         * argument names the destination receives.
         */
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putString("vendorId", this@ActionBisuVendorsFragmentToBisuVendorDetailFragment.vendorId)
                    putBoolean("showBottomNavigation", this@ActionBisuVendorsFragmentToBisuVendorDetailFragment.showBottomNavigation)
                }
            }
    }

    companion object
}
