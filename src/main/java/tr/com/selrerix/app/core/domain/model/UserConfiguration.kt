/*
 * Serializable set of per-user flags plus a search token; every field is nullable and defaults to
 * null, so absent keys decode as null.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class UserConfiguration(
    val isActive: Boolean? = null,
    val isPassive: Boolean? = null,
    val isNew: Boolean? = null,
    val isChurn: Boolean? = null,
    val isGuest: Boolean? = null,
    val searchToken: String? = null,
    val isShowInAppRating: Boolean? = null
) {
}
