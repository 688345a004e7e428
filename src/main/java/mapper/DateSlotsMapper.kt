package mapper

import tr.com.selrerix.app.bisu.domain.model.DateSlots
import tr.com.selrerix.app.bisu.domain.model.Slot
import tr.com.selrerix.app.bisu.presentation.screen.cart.slots.DateSlotsViewData
import tr.com.selrerix.app.bisu.presentation.screen.cart.slots.SlotViewData

/**
 * One day of delivery slots as the slots dialog shows it. The slot whose id is the one of
 * [selectedSlot] (the cart's or the order's current slot) is marked selected; with null none is.
 */
fun DateSlots.toDateSlotsViewData(selectedSlot: Slot?): DateSlotsViewData = DateSlotsViewData(
    date = date.orEmpty(),
    dateLabel = dateLabel.orEmpty(),
    slots = slots.orEmpty().map { slot ->
        SlotViewData(
            id = slot.id,
            isActive = slot.active == true,
            timeLabel = slot.timeLabel.orEmpty(),
            description = slot.description.orEmpty(),
            descriptionVisibility = !slot.description.isNullOrBlank(),
            date = slot.date ?: date.orEmpty(),
            isSelected = slot.id == selectedSlot?.id
        )
    }
)
