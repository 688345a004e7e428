/*
 * Decodes one service category from JSON, with only id required, and adds id and name getters that
 * forward to the longer-named properties.
 */
package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ServiceCategory(
    @SerialName("id") val serviceCategoryId: String,
    @SerialName("name") val serviceCategoryName: String? = null,
    @SerialName("type") val serviceCategoryType: String? = null,
    @SerialName("image") val serviceCategoryImage: String? = null,
) {
    /** The names the category screens read (the JSON keys). */
    val id: String get() = serviceCategoryId
    /**
     * Stays nullable, so screens reading it must handle a category without a name.
     */
    val name: String? get() = serviceCategoryName

    override fun toString(): String =
        "ServiceCategory(id=$serviceCategoryId, name=$serviceCategoryName, type=$serviceCategoryType, image=$serviceCategoryImage)"
}
