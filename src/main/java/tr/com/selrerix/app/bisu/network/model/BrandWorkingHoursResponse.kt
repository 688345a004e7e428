/*
 * Serializable wrapper for a list of WorkingHour entries; a missing key decodes to null.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.bisu.domain.model.WorkingHour

@Serializable
data class BrandWorkingHoursResponse(
    val workingHours: List<WorkingHour>? = null
)
