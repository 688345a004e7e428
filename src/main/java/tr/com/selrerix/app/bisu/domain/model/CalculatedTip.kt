/*
 * Serializable result pairing a tip with its numeric and formatted price, all nullable.
 */
package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class CalculatedTip(
    val tip: Tip? = null,
    val tipPrice: Double? = null,
    val tipPriceFormatted: String? = null
)
