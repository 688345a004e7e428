/*
 * Serializable purchase data: three required strings plus a nullable is3dSecure flag without
 * default.
 */
package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class MasterpassPurchase(
    val configurationId: String,
    val orderNo: String,
    val token: String,
    val is3dSecure: Boolean?
)
