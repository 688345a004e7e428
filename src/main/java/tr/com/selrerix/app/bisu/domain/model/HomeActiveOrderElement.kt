/*
 * Serializable active-order entry in which only id is required and the remaining fields are
 * optional.
 */
package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.core.domain.model.Service

/**
 * The two Boolean flags are nullable but default to false, not null.
 */
@Serializable
data class HomeActiveOrderElement (
    val id: String,
    val stateInfo: String? = null,
    val date: String? = null,
    val image: String? = null,
    val service: Service? = null,
    val isTraceable: Boolean?=false,
    val isFuture: Boolean?=false,
    val order: Order? = null
)
