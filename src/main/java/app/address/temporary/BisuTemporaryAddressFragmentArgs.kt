/*
 * Rebuilds the temporary-address screen's navigation arguments from a Bundle. The only argument is
 * destination, an optional string that stays null when the bundle lacks the key.
 */
package app.address.temporary

import android.os.Bundle
import androidx.navigation.NavArgs

data class BisuTemporaryAddressFragmentArgs(
    val destination: String? = null
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BisuTemporaryAddressFragmentArgs {
            bundle.setClassLoader(BisuTemporaryAddressFragmentArgs::class.java.classLoader)
            val __destination : String?
            if (bundle.containsKey("destination")) {
                __destination = bundle.getString("destination")
            } else {
                __destination = null
            }
            return BisuTemporaryAddressFragmentArgs(__destination)
        }
    }
}
