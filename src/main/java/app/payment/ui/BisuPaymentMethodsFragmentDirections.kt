/*
 * Builds the navigation actions leading from the payment methods screen. The two data classes hold
 * their arguments and pack them into a Bundle keyed by property name whenever arguments is read,
 * while the companion returns the one action that takes no arguments.
 */
package app.payment.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ixlato.mobi.waterboyandroid.R

/**
 * The private constructor leaves only the nested classes and companion for callers.
 */
class BisuPaymentMethodsFragmentDirections private constructor() {
  data class ActionBisuPaymentMethodsFragmentToBisuMasterpassOtpDialogFragment(
    public val method: String,
    public val referenceNo: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_bisuPaymentMethodsFragment_to_bisuMasterpassOtpDialogFragment

    /**
     * A new Bundle is built on every read, so changing one returned Bundle doesn't affect later
     * reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("method", this.method)
        result.putString("referenceNo", this.referenceNo)
        return result
      }
  }

  data class ActionBisuPaymentMethodsFragmentToGalratorApprovalsDialogFragment(
    public val isVendorPolicyRequired: Boolean,
    public val isEulaPolicyRequired: Boolean,
    public val eulaPolicyUrl: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_bisuPaymentMethodsFragment_to_galratorApprovalsDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both flags are always written, even when false.
        result.putBoolean("isVendorPolicyRequired", this.isVendorPolicyRequired)
        result.putBoolean("isEulaPolicyRequired", this.isEulaPolicyRequired)
        result.putString("eulaPolicyUrl", this.eulaPolicyUrl)
        return result
      }
  }

  companion object {
    /** Opens the Masterpass card registration dialog (no arguments). */
    fun actionBisuPaymentMethodsFragmentToBisuMasterpassRegisterCardDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bisuPaymentMethodsFragment_to_bisuMasterpassRegisterCardDialogFragment)
  }
}
