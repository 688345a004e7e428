/*
 * Serializable holder for two optional image strings, each defaulting to null.
 */
package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class HomeVendor(
    val image: String? = null,
    val largeImage: String? = null,
)
