/*
 * Serializable settings in which remote localization fetching defaults to on when the field is
 * absent.
 */
package tr.com.selrerix.app.core.resource

import kotlinx.serialization.Serializable

@Serializable
data class LocalConfiguration(
    val fetchRemoteLocalizationFile: Boolean = true
)
