/*
 * Serializable response wrapping one vendor; an absent vendor key decodes to null.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.bisu.domain.model.Vendor

@Serializable
data class VendorDetailResponse(
    val vendor: Vendor? = null
)
