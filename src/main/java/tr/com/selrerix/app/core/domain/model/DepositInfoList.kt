/*
 * Carries a list of deposits across Android parcels with hand-written serialization. The size of
 * the list is written first, then each deposit writes itself, and the creator reads them back in
 * that same order. Equality and hashing depend only on the list.
 */
package tr.com.selrerix.app.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

@Keep
data class DepositInfoList(
    val deposits: List<DepositInfo>
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count must come before the elements, because createFromParcel reads it to know how
        // many deposits to rebuild. A count of zero gives an empty list.
        out.writeInt(deposits.size)
        deposits.forEach { it.writeToParcel(out, flags) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DepositInfoList) return false

        if (deposits != other.deposits) return false

        return true
    }

    override fun hashCode(): Int = deposits.hashCode()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepositInfoList> = ParcelCreator()
    }

    private class ParcelCreator : Parcelable.Creator<DepositInfoList> {

        override fun createFromParcel(parcel: Parcel): DepositInfoList = DepositInfoList(
            deposits = List(parcel.readInt()) { parcelableCreator<DepositInfo>().createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<out DepositInfoList?> = arrayOfNulls(size)

    }
}
