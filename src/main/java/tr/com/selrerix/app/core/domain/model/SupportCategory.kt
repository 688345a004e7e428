/*
 * A category with a required id and an optional title, which can be serialized or passed through
 * an Android Parcel as two strings.
 */
package tr.com.selrerix.app.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class SupportCategory(
    val id: String,
    val title: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SupportCategory> {
            // Reads id and then title, the same order writeToParcel writes them; if the first
            // string is null, the non-null assertion throws.
            override fun createFromParcel(parcel: Parcel) =
                SupportCategory(parcel.readString()!!, parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<SupportCategory>(size)
        }
    }
}
