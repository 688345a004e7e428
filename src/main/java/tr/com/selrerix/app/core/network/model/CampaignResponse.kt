package tr.com.selrerix.app.core.network.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames
import tr.com.selrerix.app.core.domain.model.Campaign

/**
 * The alternate names only apply when decoding; encoding always writes the "campaign" key.
 */
@Serializable
data class CampaignResponse(
    // Hem "campaign" hem "announcement" gelir — ikisi de bu alana eşleşir
    @JsonNames("campaign", "announcement") val campaign: Campaign? = null,
)
