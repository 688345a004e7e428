/*
 * Serializable service categories reply; an absent serviceCategories field leaves the list null.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.bisu.domain.model.ServiceCategory

@Serializable
data class ServiceCategoriesResponse(
    val serviceCategories: List<ServiceCategory>? = null
)
