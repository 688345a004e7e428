package tr.com.selrerix.app.core.network.model

import tr.com.selrerix.app.core.domain.model.SupportCategory
import kotlinx.serialization.Serializable

/**
 * A missing "categories" key decodes to null, so callers must handle null separately from an empty
 * list.
 */
@Serializable
data class SupportCategoriesResponse(
    val categories: List<SupportCategory>? = null // Lista de categorías en la respuesta
)
