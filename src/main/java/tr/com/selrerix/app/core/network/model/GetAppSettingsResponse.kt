/*
 * Wraps app settings read from the communicationSettings key, null when missing.
 */
package tr.com.selrerix.app.core.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.core.domain.model.AppSettings

@Serializable
data class GetAppSettingsResponse(val communicationSettings: AppSettings?=null)
