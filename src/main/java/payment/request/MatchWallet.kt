/*
 * MatchWallet is a request body holding a wallet token, reference number and request id,
 * serialized by Gson under the annotated names and passed across Android components as a Parcel.
 * The secondary constructor fills the last two fields itself, while the creator rebuilds all three
 * from a parcel written by writeToParcel.
 */
package payment.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import di.AppComponents
import java.util.UUID

data class MatchWallet(@SerializedName("walletToken") private var walletToken: String,
                       @SerializedName("referenceNumber") private var referenceNumber: String,
                       @SerializedName("requestId") private var requestId: String) : WalletBase() {

    /**
     * The reference number is read from AppComponents.dranoVoSdkComponent at construction time,
     * and each call makes a new random UUID string as requestId.
     */
    constructor(walletToken: String) : this(walletToken,
        AppComponents.dranoVoSdkComponent.referenceNumber,
        UUID.randomUUID().toString())

    /**
     * Field order here must match the three positional reads in MatchWalletCreator.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(walletToken)
        out.writeString(referenceNumber)
        out.writeString(requestId)
    }

    class MatchWalletCreator : Parcelable.Creator<MatchWallet> {
        override fun createFromParcel(parcel: Parcel): MatchWallet {
            with(parcel) {
                // Each read is asserted non-null, so a null string in the parcel throws.
                return MatchWallet(
                    readString()!!,
                    readString()!!,
                    readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<MatchWallet?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchWallet> = MatchWalletCreator()
    }
}
