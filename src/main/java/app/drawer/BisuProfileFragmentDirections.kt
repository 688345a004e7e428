/*
 * Builds NavDirections for each screen reachable from the profile screen: every nested class pairs
 * a fixed action id from R.id with a Bundle of its constructor values, so a caller can hand an
 * instance to the navigation controller instead of wiring ids and keys by hand. All six carry a
 * showBottomNavigation flag that defaults to false, and only the addresses-and-invoices action
 * also carries a nullable source string. The outer class has a private constructor and an empty
 * companion, so it serves only as a namespace for these types.
 */
package app.drawer

import android.os.Bundle
import androidx.navigation.NavDirections
import ixlato.mobi.waterboyandroid.R

class BisuProfileFragmentDirections private constructor() {

    /**
     * Navigation to app settings.
     */
    data class ActionToAppSettings(
        val showBottomNavigation: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_bisuProfileFragment_to_bisuAppSettingsFragment

        /**
         * A fresh Bundle is built on every read, so changes made to a returned Bundle are not
         * kept; the key string is the name under which readers of this Bundle must look up the
         * flag.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("showBottomNavigation", showBottomNavigation)
            }

        /**
         * The printed name is the full action name rather than the Kotlin class name, and the same
         * pattern holds for every action in this class.
         */
        override fun toString(): String =
            "ActionBisuProfileFragmentToBisuAppSettingsFragment(showBottomNavigation=$showBottomNavigation)"
    }

    /**
     * Navigation to addresses and invoice info.
     */
    data class ActionToAddressesAndInvoices(
        val source: String? = null,
        val showBottomNavigation: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_bisuProfileFragment_to_bisuAddressesAndInvoicesFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("showBottomNavigation", showBottomNavigation)
                // The source key is always written, even when source is null, so the Bundle then
                // holds a null entry under that key rather than no entry.
                putString("source", source)
            }

        override fun toString(): String =
            "ActionBisuProfileFragmentToBisuAddressesAndInvoicesFragment(showBottomNavigation=$showBottomNavigation, source=$source)"

        /**
         * This replaces the generated hash while the generated equals still compares both fields,
         * so equal objects keep equal hashes; for example, true with a null source gives 1 * 31 +
         * 0 = 31, and false with a null source gives 0.
         */
        override fun hashCode(): Int =
            (if (showBottomNavigation) 1 else 0) * 31 + (source?.hashCode() ?: 0)
    }

    /**
     * Navigation to payment methods list.
     */
    data class ActionToPaymentMethods(
        val showBottomNavigation: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_bisuProfileFragment_to_bisuProfilePaymentMethodsFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("showBottomNavigation", showBottomNavigation)
            }

        override fun toString(): String =
            "ActionBisuProfileFragmentToBisuProfilePaymentMethodsFragment(showBottomNavigation=$showBottomNavigation)"
    }

    /**
     * Navigation to prepaid packages list.
     */
    data class ActionToPrepaidPackages(
        val showBottomNavigation: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_bisuProfileFragment_to_bisuProfilePrepaidPackagesFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("showBottomNavigation", showBottomNavigation)
            }

        override fun toString(): String =
            "ActionBisuProfileFragmentToBisuProfilePrepaidPackagesFragment(showBottomNavigation=$showBottomNavigation)"
    }

    /**
     * Navigation to General Information screen.
     */
    data class ActionToGeneralInformation(
        val showBottomNavigation: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_bisuProfileFragment_to_bisuGeneralInformationFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("showBottomNavigation", showBottomNavigation)
            }

        override fun toString(): String =
            "ActionBisuProfileFragmentToBisuGeneralInformationFragment(showBottomNavigation=$showBottomNavigation)"
    }

    /**
     * Navigation to profile info.
     */
    data class ActionToProfileInfo(
        val showBottomNavigation: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_bisuProfileFragment_to_bisuProfileInfoFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("showBottomNavigation", showBottomNavigation)
            }

        override fun toString(): String =
            "ActionBisuProfileFragmentToBisuProfileInfoFragment(showBottomNavigation=$showBottomNavigation)"
    }

    companion object
}
