/*
 * Serializable body that wraps one Feedback domain object for sending.
 */
package tr.com.selrerix.app.core.network.model

import tr.com.selrerix.app.core.domain.model.Feedback
import kotlinx.serialization.Serializable

@Serializable
data class PostSupportFeedbackRequest(
    val feedback: Feedback,
)
