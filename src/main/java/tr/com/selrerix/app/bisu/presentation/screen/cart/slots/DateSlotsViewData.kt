/*
 * One date's slots, decoded from the dialog's JSON argument and shown as one pager page.
 */
package tr.com.selrerix.app.bisu.presentation.screen.cart.slots

import kotlinx.serialization.Serializable

@Serializable
data class DateSlotsViewData(
    val date: String,
    val dateLabel: String,
    val slots: List<SlotViewData>,
)
