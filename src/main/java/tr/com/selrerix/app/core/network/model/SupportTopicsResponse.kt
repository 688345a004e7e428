package tr.com.selrerix.app.core.network.model

import tr.com.selrerix.app.core.domain.model.SupportTopic
import kotlinx.serialization.Serializable

// Wrapper para la respuesta
@Serializable
data class SupportTopicsResponse(
    val topics: List<SupportTopic>? = null
)
