/*
 * Holds an optional text that can be carried by kotlinx serialization or passed through an Android
 * Parcel as one string.
 */
package tr.com.selrerix.app.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Share(
    val text: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Share> {
            // Reads back the single string that writeToParcel wrote, so a null text comes back as
            // null.
            override fun createFromParcel(parcel: Parcel) = Share(parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<Share>(size)
        }
    }
}
