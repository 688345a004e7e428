/*
 * Rebuilds the slots dialog's navigation arguments from a Bundle. It requires a non-null
 * "dateSlots" string and throws IllegalArgumentException when the key is missing.
 */
package slots

import android.os.Bundle
import androidx.navigation.NavArgs

data class BisuSlotsDialogFragmentArgs(
    val dateSlots: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BisuSlotsDialogFragmentArgs {
            bundle.classLoader = BisuSlotsDialogFragmentArgs::class.java.classLoader
            val __dateSlots : String?
            if (bundle.containsKey("dateSlots")) {
                __dateSlots = bundle.getString("dateSlots")
                // A key that is present but holds null is rejected the same way as a missing key.
                if (__dateSlots == null) {
                    throw IllegalArgumentException("Argument \"dateSlots\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dateSlots\" is missing and does not have an android:defaultValue")
            }
            return BisuSlotsDialogFragmentArgs(__dateSlots)
        }
    }
}
