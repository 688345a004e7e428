/*
 * Defines the navigation action from the card registration dialog to the OTP dialog. The action
 * carries a method and a reference number as string arguments. Equality and hash code are based on
 * both values, so two actions with the same pair compare equal.
 */
package app.masterpass.register

import android.os.Bundle
import androidx.navigation.NavDirections
import ixlato.mobi.waterboyandroid.R

class BisuMasterpassRegisterCardDirections private constructor() {
  public class ToOtpDialogAction(
    public val method: String,
    public val referenceNo: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_bisuMasterpassRegisterCardDialogFragment_to_bisuMasterpassOtpDialogFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built each time the arguments are read. The receiving screen must read
        // the same "method" and "referenceNo" keys.
        val result = Bundle()
        result.putString("method", this.method)
        result.putString("referenceNo", this.referenceNo)
        return result
      }

    public override fun toString(): String =
        "ActionBisuMasterpassRegisterCardDialogFragmentToBisuMasterpassOtpDialogFragment(method=${method}, referenceNo=${referenceNo})"

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToOtpDialogAction) return false
      if (this.method != other.method) return false
      if (this.referenceNo != other.referenceNo) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = method.hashCode()
      result = 31 * result + referenceNo.hashCode()
      return result
    }
  }

  public companion object
}
