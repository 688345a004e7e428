/*
 * UnselectWalletRequest holds a wallet token, reference number and request id for a WalletBase
 * request, serialized by Gson and parcelled for Android. The caller supplies all three values, and
 * the creator rebuilds them from the same positional three-string layout that writeToParcel
 * produces.
 */
package payment.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UnselectWalletRequest(@SerializedName("walletToken") private var walletToken: String,
                                 @SerializedName("referenceNumber") private var referenceNumber:
                                 String,
                                 @SerializedName("requestId") private var requestId: String) : WalletBase() {

    /**
     * The order walletToken, referenceNumber, requestId must match the reads below.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(walletToken)
        out.writeString(referenceNumber)
        out.writeString(requestId)
    }

    class UnselectWalletRequestCreator : Parcelable.Creator<UnselectWalletRequest> {
        override fun createFromParcel(parcel: Parcel): UnselectWalletRequest {
            with(parcel) {
                return UnselectWalletRequest(
                    readString()!!,
                    readString()!!,
                    readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<UnselectWalletRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnselectWalletRequest> = UnselectWalletRequestCreator()
    }
}
