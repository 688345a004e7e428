/*
 * One time slot within a date; isSelected marks the row that the page scrolls to, and the type is
 * serializable so it can be decoded from JSON.
 */
package tr.com.selrerix.app.bisu.presentation.screen.cart.slots

import kotlinx.serialization.Serializable

@Serializable
data class SlotViewData(
    val id: String,
    val isActive: Boolean,
    val timeLabel: String,
    val description: String,
    val descriptionVisibility: Boolean,
    val date: String,
    val isSelected: Boolean
)
