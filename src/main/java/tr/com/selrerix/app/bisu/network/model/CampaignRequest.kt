/*
 * Serializable payload with one required campaignId; decoding fails when the key is missing.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CampaignRequest(
    val campaignId: String
)
