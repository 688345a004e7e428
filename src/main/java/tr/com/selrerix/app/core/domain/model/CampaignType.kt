/*
 * Serializable enum that tells campaign entries apart from announcement entries.
 */
package tr.com.selrerix.app.core.domain.model

@kotlinx.serialization.Serializable
enum class CampaignType {
    CAMPAIGN,
    ANNOUNCEMENT
}
