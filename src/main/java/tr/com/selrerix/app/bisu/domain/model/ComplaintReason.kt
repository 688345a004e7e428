package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.Serializable

/**
 * A reason offered with a low rating; with action COMMENT the user writes a comment too.
 */
@Serializable
data class ComplaintReason(
    @JvmField val id: String,
    @JvmField val text: String? = null,
    @JvmField val action: Action? = null,
) {
    @Serializable
    enum class Action { COMMENT }
}
