/*
 * Rebuilds the phone authentication screen's navigation argument from a Bundle and falls back to
 * false when the key is absent.
 */
package app.phoneauth

import android.os.Bundle
import androidx.navigation.NavArgs

data class PhoneAuthenticationFragmentArgs(
    val isTemporaryAddressRequired: Boolean = false,
) : NavArgs {
    override fun toString(): String =
        "BisuPhoneAuthenticationFragmentArgs(isTemporaryAddressRequired=$isTemporaryAddressRequired)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhoneAuthenticationFragmentArgs {
            // Sets the class loader before reading, so the Bundle can unparcel its contents with
            // this app's classes.
            bundle.classLoader = PhoneAuthenticationFragmentArgs::class.java.classLoader
            val __isTemporaryAddressRequired : Boolean
            // An absent key yields false, which matches the constructor default, so an empty
            // Bundle gives isTemporaryAddressRequired = false.
            if (bundle.containsKey("isTemporaryAddressRequired")) {
                __isTemporaryAddressRequired = bundle.getBoolean("isTemporaryAddressRequired")
            } else {
                __isTemporaryAddressRequired = false
            }
            return PhoneAuthenticationFragmentArgs(__isTemporaryAddressRequired)
        }
    }
}
