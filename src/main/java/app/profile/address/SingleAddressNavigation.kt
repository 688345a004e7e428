/*
 * Describes the navigation from the new-address map to the single-address screen.
 * SingleAddressArgs is a NavDirections that carries the found Address and the map snapshot Uri.
 * The navigation controller reads its action id and takes the destination's arguments from the
 * bundle getter. Equality and hashing cover all four values.
 */
package app.profile.address

import android.location.Address
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ixlato.mobi.waterboyandroid.R.id as ViewIds
import java.io.Serializable

class SingleAddressNavigation {

    companion object

    class SingleAddressArgs(

        @JvmField
        val fullAddress: Address?,

        @JvmField
        val mapSnapshot: Uri?

    ) : NavDirections {

        val addressId = ""

        /**
         * Fixed at the same value for every instance, so it never tells two args apart in equals.
         */
        val state = 101

        override val actionId = ViewIds.action_bisuProfileNewAddressMapFragment_to_bisuProfileSingleAddressFragment

        /**
         * A new Bundle is built on each read. Address and Uri are both Parcelable on Android, so
         * each first check passes and both values go in with putParcelable. A null value is stored
         * as a null entry rather than being skipped, and the Serializable and exception branches
         * are not reached for these two types.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("addressId", this.addressId)
                result.putInt("state", this.state)
                if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
                    result.putParcelable("fullAddress", this.fullAddress as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
                    result.putSerializable("fullAddress", this.fullAddress as Serializable?)
                } else {
                    throw UnsupportedOperationException(Address::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                    result.putParcelable("mapSnapshot", this.mapSnapshot as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    result.putSerializable("mapSnapshot", this.mapSnapshot as Serializable?)
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }

        override fun toString(): String {
            return "ActionBisuProfileNewAddressMapFragmentToBisuProfileSingleAddressFragment(addressId=" + addressId + ", state=" + state + ", fullAddress=" + fullAddress + ", mapSnapshot=" + mapSnapshot + ")"
        }

        /**
         * Compares field by field, including the two fixed fields, so two args are equal exactly
         * when their Address and Uri are equal or both null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is SingleAddressArgs) {
                return false
            } else if (addressId != other.addressId) {
                return false
            } else if (state != other.state) {
                return false
            } else if (fullAddress != other.fullAddress) {
                return false
            } else if (mapSnapshot != other.mapSnapshot) {
                return false
            } else {
                return true
            }
        }

        /**
         * Uses the usual 31-multiplier chain over the same four fields as equals, with 0 for null,
         * so equal args hash alike; with both values null the result is 31*(31*(31*h+101)) where h
         * is the id's hash.
         */
        override fun hashCode(): Int {
            var result = addressId.hashCode()
            result = 31 * result + state
            result = 31 * result + (fullAddress?.hashCode() ?: 0)
            result = 31 * result + (mapSnapshot?.hashCode() ?: 0)
            return result
        }
    }
}
