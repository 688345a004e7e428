/*
 * A named link read from JSON, where a missing name or url stays null.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GeneralInfoItem(
    @SerialName("name")
    val name: String? = null,
    @SerialName("url")
    val url: String? = null
)
