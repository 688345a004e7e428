/*
 * Serializable support channel decoded with kotlinx.serialization, where the JSON key "id" fills
 * channelId and every other field is optional and defaults to null.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SupportChannel(
    @SerialName("id") val channelId: String,
    val title: String? = null,
    val description: String? = null,
    val image: String? = null,
    val token: String? = null,
    val ixrefenSrc: String? = null,
    val ixrefenChannelId: String? = null
) {
    // Maps the channel id to its type code; unknown ids fall back to 3.
    fun channelCode(): Int = when (channelId) {
        "call_cc" -> 2
        "live_chat" -> 1
        "sss" -> 3
        else -> 3
    }

    /**
     * Lists every property by hand, reporting channelId under the label id to match its serialized
     * key.
     */
    override fun toString(): String =
        "SupportChannel(id=$channelId, title=$title, description=$description, image=$image, token=$token, " +
            "ixrefenSrc=$ixrefenSrc, ixrefenChannelId=$ixrefenChannelId)"
}
