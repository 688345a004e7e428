/*
 * Holds the method, token and optional card id from a Masterpass user verification, and makes them
 * Parcelable by hand through CREATOR.
 */
package app.payment.masterpass

import android.os.Parcel
import android.os.Parcelable
import tr.com.selrerix.app.core.payment.masterpass.MasterpassMethod

internal data class MasterpassVerifyUserResult(
    val method: MasterpassMethod,
    val token: String,
    val cardUniqueId: String?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MasterpassVerifyUserResult> = VerifyUserResultCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // createFromParcel reads the fields back in this same order, and the method is stored by
        // its enum name.
        parcel.writeString(method.name)
        parcel.writeString(token)
        parcel.writeString(cardUniqueId)
    }

    private class VerifyUserResultCreator : Parcelable.Creator<MasterpassVerifyUserResult> {
        override fun createFromParcel(parcel: Parcel): MasterpassVerifyUserResult {
            // valueOf throws on a name that is not a MasterpassMethod constant, and a null method
            // or token fails the !! check.
            return MasterpassVerifyUserResult(
                method = MasterpassMethod.valueOf(parcel.readString()!!),
                token = parcel.readString()!!,
                cardUniqueId = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<MasterpassVerifyUserResult?> {
            return arrayOfNulls(size)
        }
    }
}
