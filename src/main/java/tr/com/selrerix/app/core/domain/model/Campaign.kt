/*
 * Defines a campaign model that kotlinx.serialization decodes from JSON and that Android passes
 * between components through a hand-written Parcelable implementation. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order, because a Parcel has
 * no field names. Strings are written directly. Every other nullable field is preceded by an int
 * flag, where 0 means null and 1 means a value follows. Share, CampaignAction, CampaignInfo and
 * Product write their own contents. Service is stored by its enum constant name.
 */
package tr.com.selrerix.app.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * The opt-in is required because JsonNames is an experimental kotlinx.serialization API.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class Campaign(
    val id: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val image: String? = null,
    // Accepts both `summary` and `description` as the JSON name
    @JsonNames("summary", "description") val description: String? = null,
    val share: Share? = null,
    val action: CampaignAction? = null,
    val info: List<CampaignInfo>? = null,
    val service: Service? = null,
    val headline: String? = null,
    val discountPrice: Double? = null,
    val discountPriceFormatted: String? = null,
    val targetPrice: Double? = null,
    val targetPriceFormatted: String? = null,
    val product: Product? = null,
) : Parcelable {
    /**
     * Parcels as exactly two strings, id followed by image, with no flags because writeString
     * already carries null.
     */
    @Serializable
    data class Product(
        val id: String? = null,
        val image: String? = null,
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(image)
        }

        override fun describeContents(): Int = 0
        companion object CREATOR : Parcelable.Creator<Product> {
            /**
             * Reads in the order writeToParcel writes, so the first string becomes id and the
             * second becomes image.
             */
            override fun createFromParcel(parcel: Parcel) = Product(parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
        }
    }
    /**
     * Rebuilds a Campaign by consuming values in the order writeToParcel produces them. Reading
     * any field out of order would shift every later value.
     */
    companion object CREATOR : Parcelable.Creator<Campaign> {
        override fun createFromParcel(parcel: Parcel): Campaign {
            return Campaign(
                id = parcel.readString(),
                title = parcel.readString(),
                subtitle = parcel.readString(),
                image = parcel.readString(),
                description = parcel.readString(),
                share = if (parcel.readInt() == 0) null else Share.CREATOR.createFromParcel(parcel),
                action = if (parcel.readInt() == 0) null else CampaignAction.CREATOR.createFromParcel(parcel),
                info = if (parcel.readInt() == 0) null else {
                    // Elements are written back to back, without per-element null markers
                    val size = parcel.readInt()
                    // The stored count presizes the list. For a count of 3, three CampaignInfo
                    // records are read one after another.
                    ArrayList<CampaignInfo>(size).apply {
                        repeat(size) { add(CampaignInfo.CREATOR.createFromParcel(parcel)) }
                    }
                },
                service = if (parcel.readInt() == 0) null else Service.valueOf(parcel.readString()!!),
                headline = parcel.readString(),
                discountPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                discountPriceFormatted = parcel.readString(),
                targetPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                targetPriceFormatted = parcel.readString(),
                product = if (parcel.readInt() == 0) null else Product.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<Campaign?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because neither this class nor Product writes file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the wire format and must match createFromParcel field for field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(image)
        parcel.writeString(description)
        // Writing the flag before the object lets the reader skip Share.CREATOR entirely when the
        // flag is 0.
        if (share == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            share.writeToParcel(parcel, flags)
        }
        if (action == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            action.writeToParcel(parcel, flags)
        }
        if (info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements, so a two-item list writes 1, 2 and then two
            // element records.
            parcel.writeInt(info.size)
            info.forEach { it.writeToParcel(parcel, flags) }
        }
        if (service == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The reader restores this with Service.valueOf, which throws if the name matches no
            // constant.
            parcel.writeString(service.name)
        }
        parcel.writeString(headline)
        if (discountPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A primitive double cannot represent null, so the flag written before it is what lets
            // the reader restore a null price.
            parcel.writeDouble(discountPrice)
        }
        parcel.writeString(discountPriceFormatted)
        if (targetPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(targetPrice)
        }
        parcel.writeString(targetPriceFormatted)
        if (product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Product is written last, and the reader restores it through Product's companion
            // CREATOR.
            product.writeToParcel(parcel, flags)
        }
    }
}
