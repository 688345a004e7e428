/*
 * Wraps profile data under personalInformation, null when the key is missing.
 */
package tr.com.selrerix.app.core.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.core.domain.model.Profile

@Serializable
data class GetProfileResponse(val personalInformation: Profile? = null)
