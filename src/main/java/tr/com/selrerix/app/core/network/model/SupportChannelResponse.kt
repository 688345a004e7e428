/*
 * Models the support-channel response; channels is null when the field is absent.
 */
package tr.com.selrerix.app.core.network.model

import tr.com.selrerix.app.core.domain.model.SupportChannel
import kotlinx.serialization.Serializable

@Serializable
data class SupportChannelResponse(
    val channels: List<SupportChannel>? = null
)
