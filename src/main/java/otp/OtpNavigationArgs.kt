/*
 * Carries the verification code, GSM number and resend time in seconds between the OTP screen's
 * arguments, its observers and its timer. It is written to a Parcel field by field and read back
 * in the same order.
 */
package otp

import ag.b_2
import android.os.Parcel
import android.os.Parcelable

data class OtpNavigationArgs(
    @field:b_2("verificationCode") val verificationCode: String?,
    @field:b_2("gsmNumber") val gsmNumber: String?,
    @field:b_2("remainingTime") val remainingTime: Int?
) : Parcelable {
    /**
     * Reads two strings, then a presence flag, then the time only when the flag is non-zero;
     * arguments evaluate left to right, so the flag is read first.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(verificationCode)
        parcel.writeString(gsmNumber)
        // A leading flag marks whether the remaining time is present
        if (remainingTime == null) {
            // For example, 120 seconds is written as 1 then 120, and null as a single 0.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(remainingTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the platform finds it as the static creator field when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<OtpNavigationArgs> {
        override fun createFromParcel(parcel: Parcel): OtpNavigationArgs {
            return OtpNavigationArgs(parcel)
        }

        override fun newArray(size: Int): Array<OtpNavigationArgs?> {
            return arrayOfNulls(size)
        }
    }

}
