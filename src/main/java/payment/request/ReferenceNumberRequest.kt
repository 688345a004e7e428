/*
 * ReferenceNumberRequest is a RequestBase request body with an optional reference number and a
 * required request id, serialized by Gson and parcelled for Android. Its writeToParcel and creator
 * keep the same two-string layout.
 */
package payment.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ReferenceNumberRequest(@SerializedName("referenceNumber") private var referenceNumber: String?,
                             @SerializedName("requestId") private var requestId: String) : RequestBase() {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so a null referenceNumber is stored and later read back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(referenceNumber)
        out.writeString(requestId)
    }

    class ReferenceNumberRequestCreator : Parcelable.Creator<ReferenceNumberRequest> {
        override fun createFromParcel(parcel: Parcel): ReferenceNumberRequest {
            with(parcel) {
                // Only the second read is asserted: referenceNumber may round-trip as null, but a
                // null requestId throws.
                return ReferenceNumberRequest(
                    readString(),
                    readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<ReferenceNumberRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferenceNumberRequest> = ReferenceNumberRequestCreator()
    }
}
