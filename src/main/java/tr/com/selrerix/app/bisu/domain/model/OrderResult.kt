/*
 * Describes a placed order's outcome, with its order number, first-order flag, campaign and
 * service.
 */
package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.core.domain.model.Campaign
import tr.com.selrerix.app.core.domain.model.Service

/**
 * All fields default to null, so any key missing from the payload decodes as null.
 */
@Serializable
data class OrderResult(
    val title: String? = null,
    val description: String? = null,
    val campaign: Campaign? = null,
    val orderNumber: String? = null,
    val isFirstOrder: Boolean? = null,
    val service: Service? = null
)
