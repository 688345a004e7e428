/*
 * Carries an optional version string that decodes to null when absent.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Localization(
    val version: String? = null
)
