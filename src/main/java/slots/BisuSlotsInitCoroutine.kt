package slots

import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import tr.com.selrerix.app.bisu.presentation.screen.cart.slots.BisuSlotsViewModel
import tr.com.selrerix.app.bisu.presentation.screen.cart.slots.DateSlotsViewData

suspend fun BisuSlotsViewModel.initBisuSlots(
    encodedDateSlotsData: String
) {
    // Decoding runs on the view model's dispatcher, not the caller's.
    val decodedDateSlotsList = withContext(dispatcher) {
        cipher.decode(ListSerializer(DateSlotsViewData.serializer()), encodedDateSlotsData)
    }
    // If decoding throws, this line is skipped and dateSlots keeps its old value.
    this.dateSlots.value = decodedDateSlotsList
}
