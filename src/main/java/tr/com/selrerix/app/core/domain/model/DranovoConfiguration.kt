/*
 * Pairs merchant and terminal IDs; decoding fails if either is missing.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class DranovoConfiguration(
    val merchantUID: String,
    val terminalUID: String,
)
