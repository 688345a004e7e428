/*
 * Invoice billing details as a serializable record, where only id is required and every other
 * field defaults to null.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable

/**
 * When decoding, fields missing from the input take their null defaults; District, Subcity and
 * City must be serializable as well.
 */
@Serializable
data class InvoiceInfo(
    val id: String,
    val title: String? = null,
    val name: String? = null,
    val surname: String? = null,
    val taxNumber: String? = null,
    val taxOffice: String? = null,
    val phoneNumber: String? = null,
    val description: String? = null,
    val district: District? = null,
    val subCity: Subcity? = null,
    val city: City? = null,
    val locationId: Int? = null,
    val address: String? = null,
    val buildingNum: String? = null,
    val doorNum: String? = null,
    val type: Type? = null,
    val addressSummary: String? = null
) {
    /**
     * Serialized by constant name, so the input must contain exactly CORPORATE or PERSONAL.
     */
    @Serializable
    enum class Type { CORPORATE, PERSONAL }
}
