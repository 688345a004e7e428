package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable

/**
 * The ticket the BKM Express SDK is started with to change the linked card.
 */
@Serializable
data class BkmTicket(
    val ticket: String,
)
