/*
 * Wraps the serviceCategories array, which has no default, so decoding fails when that key is
 * missing.
 */
package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ServiceCategories(
    @SerialName("serviceCategories") val serviceCategoryList: List<ServiceCategory>
) {
    /** The name the category screens read. */
    val categories: List<ServiceCategory> get() = serviceCategoryList

    override fun toString(): String =
        "ServiceCategories(serviceCategories=$serviceCategoryList)"
}
