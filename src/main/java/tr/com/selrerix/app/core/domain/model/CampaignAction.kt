/*
 * Holds an optional text and deeplink pair that kotlinx.serialization can serialize and an Android
 * Parcel can carry. Equality, hashing and toString are written by hand over both fields.
 */
package tr.com.selrerix.app.core.domain.model

import android.os.Parcel
import android.os.Parcelable

@kotlinx.serialization.Serializable
class CampaignAction(
        val text: String? = null,
        val deeplink: String? = null) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes text first, then deeplink. createFromParcel reads the strings back by position in the
     * same order, so reordering either side would swap the two values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        out.writeString(deeplink)
    }

    override fun toString(): String {
        return "CampaignAction(text=$text, deeplink=$deeplink)"
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so an instance with both fields null hashes to 0.
        var result = text?.hashCode() ?: 0
        result = 31 * result + (deeplink?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        return when {
            other === this -> true
            other !is CampaignAction -> false
            other.text != this.text -> false
            other.deeplink != this.deeplink -> false
            else -> true
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignAction> = CampaignActionCreator()
    }

    class CampaignActionCreator : Parcelable.Creator<CampaignAction> {
        override fun newArray(size: Int): Array<CampaignAction?> = arrayOfNulls(size)

        /**
         * The first string read becomes text and the second becomes deeplink, matching
         * writeToParcel, and a written null comes back as null.
         */
        override fun createFromParcel(parcel: Parcel) = CampaignAction(parcel.readString(), parcel.readString())
    }
}
