/*
 * Serializable response wrapper whose single Order field is optional, defaulting to null.
 */
package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailResponse(
    val order: Order? = null
)
