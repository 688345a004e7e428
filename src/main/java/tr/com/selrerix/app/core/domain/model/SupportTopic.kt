/*
 * Serializable question-and-answer support entry whose JSON "id" key fills topicId, while absent
 * fields stay null.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SupportTopic(
    @SerialName("id") val topicId: String,
    val question: String? = null,
    val answer: String? = null,
    val isUrgent: Boolean? = null
) {
    /**
     * Labels topicId as id, matching the serialized key.
     */
    override fun toString(): String =
        "SupportTopic(id=$topicId, question=$question, answer=$answer, isUrgent=$isUrgent)"
}
