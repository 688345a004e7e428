package tr.com.selrerix.app.core.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.core.domain.model.Campaign

/**
 * Response wrapper for announcement
 * { "announcement": Campaign | null }
 */
@Serializable
data class AnnouncementResponse(
    val announcement: Campaign? = null
)
