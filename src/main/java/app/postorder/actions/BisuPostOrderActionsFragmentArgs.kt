/*
 * Reads the required order number argument for the post-order actions screen from a navigation
 * Bundle.
 */
package app.postorder.actions

import android.os.Bundle
import androidx.navigation.NavArgs

internal data class BisuPostOrderActionsFragmentArgs(val orderNumber: String) : NavArgs {

    internal companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BisuPostOrderActionsFragmentArgs {
            with(bundle) {
                // Sets the bundle's class loader to this class's loader before any value is read.
                classLoader = BisuPostOrderActionsFragmentArgs::class.java.classLoader
                // A missing key and a key mapped to null both throw IllegalArgumentException, so
                // the returned args always hold a non-null order number.
                if (containsKey("orderNumber").not()) throw IllegalArgumentException("Required argument \"orderNumber\" is missing and does not have an android:defaultValue")
                val key = getString("orderNumber") ?: throw IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.")
                return BisuPostOrderActionsFragmentArgs(key)
            }
        }
    }
}
