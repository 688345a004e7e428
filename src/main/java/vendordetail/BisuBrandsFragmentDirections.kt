/*
 * Describes one navigation action, identified by a resource id, that carries a vendor id and a
 * bottom-navigation flag to its destination as Bundle arguments.
 */
package vendordetail

import android.os.Bundle
import androidx.navigation.NavDirections
import ixlato.mobi.waterboyandroid.R

class BisuBrandsFragmentDirections private constructor() {
    data class ActionBisuBrandsFragmentToBisuWorkingHoursDialogFragment(
        val vendorId: String,
        val showBottomNavigation: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_bisuBrandsFragment_to_bisuWorkingHoursDialogFragment

        /**
         * A new Bundle is built on every read, so a caller can change it without affecting later
         * reads.
         */
        override val arguments: Bundle
            get() {
                val outBundle = Bundle()
                outBundle.putBoolean("showBottomNavigation", showBottomNavigation)
                outBundle.putString("vendorId", vendorId)
                return outBundle
            }

    }

    companion object
}
