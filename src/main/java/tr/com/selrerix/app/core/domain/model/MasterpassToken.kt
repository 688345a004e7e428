/*
 * Bundles a token with its configuration ID and order number, all three required.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class MasterpassToken(
    val token: String,
    val configurationId: String,
    val orderNo: String,
)
