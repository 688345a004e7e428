/*
 * Defines two navigation directions out of the checkout tip fragment. One opens an OTP dialog with
 * the method and reference number, and the other opens a second dialog that also takes the order
 * number. Each direction builds its arguments as string entries in a Bundle.
 */
package app.checkout.tip

import android.os.Bundle
import androidx.navigation.NavDirections
import ixlato.mobi.waterboyandroid.R

class CheckoutTipNavigation {

    data class OtpDialogAction(
        val method: String,
        val referenceNo: String
    ) : NavDirections {

        override val actionId: Int = R.id.action_bisuCheckoutTipFragment_to_bisuMasterpassOtpDialogFragment

        /**
         * A new Bundle is built on each read, and the keys method and referenceNo are the argument
         * names the destination receives.
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("method", method)
                bundle.putString("referenceNo", referenceNo)
                return bundle
            }

        /**
         * This replaces the data class default so the printed name is the long action name instead
         * of OtpDialogAction.
         */
        override fun toString(): String =
            "ActionBisuCheckoutTipFragmentToBisuMasterpassOtpDialogFragment(method=$method, referenceNo=$referenceNo)"
    }

    data class ThreeDsDialogAction(
        val method: String,
        val referenceNo: String,
        val orderNo: String
    ) : NavDirections {

        override val actionId: Int = R.id.action_bisuCheckoutTipFragment_to_taldetraDialogFragment

        /**
         * Adds orderNo as a third key on top of the two keys that OtpDialogAction sends.
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("method", method)
                bundle.putString("referenceNo", referenceNo)
                bundle.putString("orderNo", orderNo)
                return bundle
            }

        override fun toString(): String =
            "ActionBisuCheckoutTipFragmentToTaldetraDialogFragment(method=$method, referenceNo=$referenceNo, orderNo=$orderNo)"
    }

    companion object
}
