/*
 * Serializable payload of optional product-number and brand string lists, each defaulting to null.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable

@Serializable
data class SearchResultRequest(
    val productNumbers: List<String>? = null,
    val brands: List<String>? = null,
)
