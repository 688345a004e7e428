/*
 * LoginGsm carries a phone number and request id as a login request body, with Gson field names
 * from the annotations and an Android Parcel form. writeToParcel and LoginGsmCreator must handle
 * the same two strings in the same order.
 */
package payment.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoginGsm(@SerializedName("gsm") private var gsm: String,
                    @SerializedName("requestId") private var requestId: String) : AbstractLoginRequest() {
    /**
     * Write order gsm then requestId is the wire layout that createFromParcel reads back
     * positionally.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(gsm)
        out.writeString(requestId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class LoginGsmCreator : Parcelable.Creator<LoginGsm> {
        override fun createFromParcel(parcel: Parcel): LoginGsm {
            with(parcel) {
                // Both reads are asserted non-null, so a parcel holding a null string throws here.
                return LoginGsm(
                    readString()!!,
                    readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<LoginGsm?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginGsm> = LoginGsmCreator()
    }
}
