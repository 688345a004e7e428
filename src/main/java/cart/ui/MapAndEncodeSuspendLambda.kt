/*
 * Turns the given date slots into view data, marking each against the slot of the cart now in
 * state, and encodes the list as a JSON string.
 */
package cart.ui

import kotlinx.serialization.builtins.ListSerializer
import mapper.toDateSlotsViewData
import tr.com.selrerix.app.bisu.domain.model.DateSlots
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel
import tr.com.selrerix.app.bisu.presentation.screen.cart.slots.DateSlotsViewData

/**
 * Tarih slotlarını, sepette seçili slota göre görünüm verisine çevirip kodlar.
 */
class MapAndEncodeSuspendLambda(
    val model: BisuCartViewModel,
    val slots: List<DateSlots>
) {
    suspend fun invoke(): String {
        val cart = model.stateFlow.value.cart
        // With no cart in state, or a cart without a slot, null goes to every mapping.
        val selectedSlot = cart?.slot
        val viewDataList = slots.map { dates ->
            dates.toDateSlotsViewData(selectedSlot)
        }
        // An empty slots list encodes to an empty JSON array.
        return model.json.encodeToString(
            ListSerializer(DateSlotsViewData.serializer()),
            viewDataList
        )
    }
}
