/*
 * Serializable model of a prepaid package: its status flags, product, validity start, duration and
 * remaining quantity, all optional.
 */
package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class PrepaidPackage(
    val isActive: Boolean? = false,
    val isCanceled: Boolean? = false,
    val product: Product? = null,
    val validityStartDate: String? = null,
    val validityStartDateFormatted: String? = null,
    val duration: String? = null,
    val remainingQuantity: Int? = null,
    val quantityText: String? = null,
)
