/*
 * Serializable body sending approval strings; @Required makes decoding fail when source is absent.
 */
package tr.com.selrerix.app.core.network.model

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class PostApprovalsRequest(
    val approvals: List<String>,
    @Required val source: String = "WALKTHROUGH" // Onayların alındığı kaynak
)
