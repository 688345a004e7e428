/*
 * Serializable day and time text with two flags; absent JSON keys take these defaults, so
 * isAvailable and isToday become false but stay nullable.
 */
package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class WorkingHour(
    val day: String? = null, val time: String? = null, val isAvailable: Boolean? = false, val isToday: Boolean? = false,
)
