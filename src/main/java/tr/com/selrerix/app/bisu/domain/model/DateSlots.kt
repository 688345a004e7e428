package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.Serializable

/**
 * One delivery day and its slots, as {service}/slots lists them; passed to the slots dialog as
 * JSON.
 */
@Serializable
data class DateSlots(
    val date: String? = null,
    val dateLabel: String? = null,
    val slots: List<Slot>? = null,
)
