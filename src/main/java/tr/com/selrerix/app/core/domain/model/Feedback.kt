/*
 * Positive or negative feedback, serialized as the lowercase strings positive and negative.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Feedback {
    @SerialName("positive")
    POSITIVE,

    @SerialName("negative")
    NEGATIVE;
}
