/*
 * Builds navigation directions from the checkout fragment to a Masterpass OTP dialog or a Taldetra
 * dialog. Each direction has a fixed action id and puts its string fields into a Bundle under keys
 * equal to the property names, so the destination must read those same keys. Equality and hashing
 * use every field, so two directions with equal values compare equal.
 */
package analytics2

import android.os.Bundle
import androidx.navigation.NavDirections
import ixlato.mobi.waterboyandroid.R

/**
 * The private constructor leaves the outer class as a namespace for the nested directions only.
 */
class CheckoutNavDirections private constructor() {
  class ToMasterpassOtpDirection(
    val method: String,
    val referenceNo: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_bisuCheckoutFragment_to_bisuMasterpassOtpDialogFragment

    /**
     * A new Bundle is built on each read, so editing a returned bundle leaves later reads
     * unchanged.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("method", this.method)
        result.putString("referenceNo", this.referenceNo)
        return result
      }

    public override fun hashCode(): Int {
      // Fields fold in declaration order with multiplier 31: for hashes m and r the result is 31*m
      // + r.
      var result = this.method.hashCode()
      result = 31 * result + this.referenceNo.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionBisuCheckoutFragmentToBisuMasterpassOtpDialogFragment(method=${this.method}, referenceNo=${this.referenceNo})"

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToMasterpassOtpDirection) return false

      if (this.method != other.method) return false
      if (this.referenceNo != other.referenceNo) return false
      return true
    }
  }

  class ToTaldetraDirection(
    val method: String,
    val referenceNo: String,
    val orderNo: String,
  ) : NavDirections {
    /**
     * Unlike the OTP direction, this one also carries orderNo into its bundle, hash, equality and
     * string.
     */
    override val actionId: Int = R.id.action_bisuCheckoutFragment_to_taldetraDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("method", this.method)
        result.putString("referenceNo", this.referenceNo)
        result.putString("orderNo", this.orderNo)
        return result
      }

    public override fun hashCode(): Int {
      var result = this.method.hashCode()
      result = 31 * result + this.referenceNo.hashCode()
      result = 31 * result + this.orderNo.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionBisuCheckoutFragmentToTaldetraDialogFragment(method=${this.method}, referenceNo=${this.referenceNo}, orderNo=${this.orderNo})"

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToTaldetraDirection) return false

      if (this.method != other.method) return false
      if (this.referenceNo != other.referenceNo) return false
      if (this.orderNo != other.orderNo) return false
      return true
    }
  }

  public companion object
}
