/*
 * Defines a product as read and written with kotlinx.serialization. Every property but id has a
 * null default, so input missing those keys still decodes. Nested types cover extra info and
 * loading state.
 */
package tr.com.selrerix.app.bisu.domain.model

import app.util3.unboxOrZero
import kotlinx.serialization.SerialName
import kotlinx.serialization.Transient

/**
 * id has no default, so decoding fails when the input lacks it.
 */
@kotlinx.serialization.Serializable
data class Product(
    val id: String,
    @SerialName("badges") val badges: List<Badge>? = null,
    @SerialName("extraInfo") val extraInfo: ExtraInfo? = null,
    @SerialName("filters") val filters: List<String>? = null,
    @SerialName("fullPrice") val fullPrice: Double? = null,
    @SerialName("fullPriceFormatted") val fullPriceFormatted: String? = null,
    @SerialName("image") val image: String? = null,
    @SerialName("name") val name: String? = null,
    @SerialName("price") val price: Double? = null,
    @SerialName("priceFormatted") val priceFormatted: String? = null,
    @SerialName("description") val description: String? = null,
    @SerialName("quantity") val quantity: Int? = null,
    @Transient val loadingState: LoadingState? = null,
    @SerialName("brand") val brand: Brand? = null,
    @SerialName("infoBadges") val infoBadges: List<Badge>? = null,
    @SerialName("isStockOut") val isStockOut: Boolean? = null,
    val deeplink: String? = null,
) {

    class LoadingState(val value: Int)

    /**
     * Both fields are optional, so an empty object decodes to all nulls.
     */
    @kotlinx.serialization.Serializable
    data class ExtraInfo(
        val text: String? = null,
        val type: String? = null
    )

    fun getQuantity() = unboxOrZero(quantity)
}
