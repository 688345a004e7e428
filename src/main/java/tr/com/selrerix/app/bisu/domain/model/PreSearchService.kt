/*
 * Serializable model that pairs a Service with optional product-number and brand lists, which stay
 * null when not supplied.
 */
package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.core.domain.model.Service

@Serializable
data class PreSearchService(
    val service: Service,
    val productNumbers: List<String>? = null,
    val brands: List<String>? = null
)
