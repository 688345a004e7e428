/*
 * Wraps the response's general information list; a missing key gives null, not an empty list.
 */
package tr.com.selrerix.app.core.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.core.domain.model.GeneralInfoItem

@Serializable
data class GetGeneralInformationResponse(val generalInformation: List<GeneralInfoItem>? = null)
