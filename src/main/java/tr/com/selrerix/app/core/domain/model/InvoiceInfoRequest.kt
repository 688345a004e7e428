/*
 * Carries invoice details as a kotlinx-serializable data class; every field is nullable and
 * defaults to null, so callers may set any subset and decoding accepts missing keys.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class InvoiceInfoRequest(
    val type: InvoiceInfo.Type? = null,
    val title: String? = null,
    val name: String? = null,
    val surname: String? = null,
    val taxNumber: String? = null,
    val taxOffice: String? = null,
    val phoneNumber: String? = null,
    val description: String? = null,
    val locationId: Int? = null,
    val address: String? = null,
    val buildingNum: String? = null,
    val doorNum: String? = null
)
