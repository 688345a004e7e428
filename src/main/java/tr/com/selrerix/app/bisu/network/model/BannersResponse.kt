/*
 * Wraps the banner list, and banners stays null if the JSON omits it.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.bisu.domain.model.Banner

@Serializable
data class BannersResponse(
    val banners: List<Banner>? = null
)
