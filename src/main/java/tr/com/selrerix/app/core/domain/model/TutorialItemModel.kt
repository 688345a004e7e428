/*
 * Tutorial entry pairing an integer image with a description, made Parcelable by hand:
 * writeToParcel writes image then description, and the nested creator reads them back in that
 * order.
 */
package tr.com.selrerix.app.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TutorialItemModel(
    val image: Int,
    val description: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TutorialItemModel> = TutorialItemModelCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(image)
        out.writeString(description)
    }

    class TutorialItemModelCreator : Parcelable.Creator<TutorialItemModel> {
        override fun createFromParcel(parcel: Parcel): TutorialItemModel {
            // A null description string read from the parcel throws because of the non-null
            // assertion.
            return TutorialItemModel(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TutorialItemModel?> = arrayOfNulls(size)
    }
}
