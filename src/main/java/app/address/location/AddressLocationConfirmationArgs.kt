/*
 * Holds the one required addressId navigation argument and rebuilds it from a Bundle, throwing
 * IllegalArgumentException when the key is absent or maps to null.
 */
package app.address.location

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddressLocationConfirmationArgs(
    val addressId: String,
) : NavArgs {
    override fun toString(): String = "BisuAddressLocationConfirmationFragmentArgs(addressId=$addressId)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressLocationConfirmationArgs {
            bundle.classLoader = AddressLocationConfirmationArgs::class.java.classLoader
            // A key stored with a null value passes this check and fails at the non-null check
            // below instead.
            if (!bundle.containsKey("addressId")) {
                throw IllegalArgumentException("Required argument \"addressId\" is missing and does not have an android:defaultValue")
            } else {
                val addressId = bundle.getString("addressId")
                    ?: throw IllegalArgumentException("Argument \"addressId\" is marked as non-null but was passed a null value.")
                return AddressLocationConfirmationArgs(addressId)
            }
        }
    }
}
