/*
 * Wraps an approvals list; an absent "approvals" key leaves it null.
 */
package tr.com.selrerix.app.core.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.core.domain.model.Approval

@Serializable
data class ApprovalsResponse(
    val approvals: List<Approval>? = null,
)
