/*
 * Carries an optional image, title, text and deeplink that kotlinx.serialization can serialize and
 * a Parcel can carry. Equality, hashing and toString are hand-written over all four fields.
 */
package tr.com.selrerix.app.core.domain.model

import android.os.Parcel
import android.os.Parcelable

@kotlinx.serialization.Serializable
class CampaignInfo(
        val image: String? = null,
        val title: String? = null,
        val text: String? = null,
        val deeplink: String? = null) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order here must match the constructor argument order in createFromParcel, because
     * Parcel strings are read back by position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(image)
        out.writeString(title)
        out.writeString(text)
        out.writeString(deeplink)
    }

    override fun toString(): String {
        return "CampaignInfo(image=$image, title=$title, text=$text, deeplink=$deeplink)"
    }

    override fun hashCode(): Int {
        // With all fields null the result is 0. A field's position changes its weight, so swapping
        // the title and text values generally gives a different hash.
        var result = image?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (deeplink?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the fields in declaration order and returns false at the first mismatch, so
     * instances are equal only when all four fields match.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            other === this -> true
            other !is CampaignInfo -> false
            other.image != this.image -> false
            other.title != this.title -> false
            other.text != this.text -> false
            other.deeplink != this.deeplink -> false
            else -> true
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignInfo> = CampaignInfoCreator()
    }

    class CampaignInfoCreator : Parcelable.Creator<CampaignInfo> {
        override fun newArray(size: Int): Array<CampaignInfo?> = arrayOfNulls(size)

        /**
         * Four sequential reads fill image, title, text and deeplink in the order writeToParcel
         * wrote them.
         */
        override fun createFromParcel(parcel: Parcel) = CampaignInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
    }
}
