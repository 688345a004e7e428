/*
 * Navigation directions out of the verification-code dialog; the private constructor allows no
 * instances, so only the nested ActionToPhoneAuthentication is used, pairing the
 * phone-authentication action id with its argument.
 */
package app.auth.verificationcodenotreceived

import android.os.Bundle
import androidx.navigation.NavDirections
import ixlato.mobi.waterboyandroid.R

class VerificationCodeNotReceivedDialogFragmentDirections private constructor() {

    companion object
    data class ActionToPhoneAuthentication (
        val isTemporaryAddressRequired : Boolean = false
    ) : NavDirections {
        override val actionId : Int = R.id.action_bisuVerificationCodeNotReceivedDialogFragment_to_bisuPhoneAuthenticationFragment
        override val arguments : Bundle
            get() {
                // A new Bundle is built on every read, so a caller changing one cannot affect the
                // next; with the default, the key maps to false.
                val result = Bundle()
                result.putBoolean("isTemporaryAddressRequired", isTemporaryAddressRequired)
                return result
            }

        override fun toString() : String =
            "ActionBisuVerificationCodeNotReceivedDialogFragmentToBisuPhoneAuthenticationFragment(isTemporaryAddressRequired=$isTemporaryAddressRequired)"
    }
}
