/*
 * TransactionDetail carries an amount, product id and reference number as read-only strings,
 * implementing Parcelable directly instead of through a base class. The creator reads the three
 * strings back in the order writeToParcel writes them, and Gson uses the annotated names.
 */
package payment.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * amount is kept as a String, so no number parsing or range check happens in this class.
 */
data class TransactionDetail(@SerializedName("amount") private val amount: String,
                             @SerializedName("productId") private val productId: String,
                             @SerializedName("referenceNumber") private val referenceNumber: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(amount)
        out.writeString(productId)
        out.writeString(referenceNumber)
    }

    class TransactionDetailCreator : Parcelable.Creator<TransactionDetail> {
        /**
         * The expression body returns whatever the with block yields, which is the new
         * TransactionDetail.
         */
        override fun createFromParcel(parcel: Parcel) =
            with(parcel) {
                TransactionDetail(
                    readString()!!,
                    readString()!!,
                    readString()!!
                )
            }

        override fun newArray(size: Int): Array<TransactionDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionDetail> = TransactionDetailCreator()
    }
}
