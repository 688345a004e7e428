/*
 * Serializable request body holding the one id for the cart's invoice info.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateCartInvoiceInfoRequest(val id: String)
