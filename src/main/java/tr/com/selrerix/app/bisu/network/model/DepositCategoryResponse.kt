/*
 * Holds domain-model DepositCategory items, not this package's same-named network class.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.bisu.domain.model.DepositCategory

@Serializable
data class DepositCategoryResponse(
    val categories: List<DepositCategory>? = null
)
