/*
 * Reads the single-address screen's navigation arguments out of a Bundle into a typed value.
 * fromBundle resolves each key in turn (addressId, state, fullAddress, then mapSnapshot), throws
 * IllegalArgumentException at the first required key that is absent or null, and builds the data
 * class only after all four are resolved. toString reports the four values under a fragment-args
 * label.
 */
package app.profile.address2

import android.location.Address
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * addressId and state must be present in the bundle. fullAddress and mapSnapshot may hold null,
 * and a missing key (the edit link carries neither) means null, their graph default.
 */
data class ProfileSingleAddressArgs(
    val addressId: String,
    val state: Int,
    val fullAddress: Address?,
    val mapSnapshot: Uri?,
) : NavArgs {
    override fun toString(): String =
        "BisuProfileSingleAddressFragmentArgs(addressId=$addressId, state=$state, fullAddress=$fullAddress, mapSnapshot=$mapSnapshot)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileSingleAddressArgs {
            // The class loader is set before any read so that parcelable values in the bundle can
            // be unparcelled.
            bundle.setClassLoader(ProfileSingleAddressArgs::class.java.classLoader)
            val __addressId : String?
            if (bundle.containsKey("addressId")) {
                __addressId = bundle.getString("addressId")
                // A key that is present but maps to null is rejected just like a missing key,
                // because the property is non-null.
                if (__addressId == null) {
                    throw IllegalArgumentException("Argument \"addressId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"addressId\" is missing and does not have an android:defaultValue")
            }
            val __state : Int
            if (bundle.containsKey("state")) {
                // getInt cannot report a null, so the containsKey check is the only guard; a key
                // that holds a non-int value reads as 0.
                __state = bundle.getInt("state")
            } else {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }
            val __fullAddress : Address?
            if (bundle.containsKey("fullAddress")) {
                if (Parcelable::class.java.isAssignableFrom(Address::class.java) ||
                        Serializable::class.java.isAssignableFrom(Address::class.java)) {
                    // A present key holding null yields null here, unlike addressId, because the
                    // property is nullable; a value of another type fails the cast with
                    // ClassCastException.
                    __fullAddress = bundle.get("fullAddress") as Address?
                } else {
                    throw UnsupportedOperationException(Address::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key takes the graph's default, null.
                __fullAddress = null
            }
            val __mapSnapshot : Uri?
            if (bundle.containsKey("mapSnapshot")) {
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                        Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    __mapSnapshot = bundle.get("mapSnapshot") as Uri?
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __mapSnapshot = null
            }
            // This is reached only after both required keys have passed, so addressId is
            // smart-cast to a non-null String.
            return ProfileSingleAddressArgs(
                addressId = __addressId,
                state = __state,
                fullAddress = __fullAddress,
                mapSnapshot = __mapSnapshot
            )
        }
    }
}
