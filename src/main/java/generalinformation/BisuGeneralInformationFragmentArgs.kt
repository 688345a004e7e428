/*
 * Navigation arguments for the general information screen, read back from a Bundle by fromBundle.
 */
package generalinformation

import android.os.Bundle
import androidx.navigation.NavArgs

data class BisuGeneralInformationFragmentArgs(
    val showBottomNavigation: Boolean = false,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BisuGeneralInformationFragmentArgs {
            bundle.classLoader = BisuGeneralInformationFragmentArgs::class.java.classLoader
            // A missing key yields false, matching the constructor default, so a bundle without it
            // behaves like an omitted argument.
            val __showBottomNavigation: Boolean = if (bundle.containsKey("showBottomNavigation")) {
                bundle.getBoolean("showBottomNavigation")
            } else {
                false
            }
            return BisuGeneralInformationFragmentArgs(__showBottomNavigation)
        }
    }
}
