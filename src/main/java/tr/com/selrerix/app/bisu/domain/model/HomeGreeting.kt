/*
 * Serializable greeting with an optional title, subtitle and HomeVendor, each defaulting to null.
 */
package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class HomeGreeting (
    val title: String? = null,
    val subtitle: String? = null,
    val vendor: HomeVendor? = null
)
