package slots

import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import tr.com.selrerix.app.bisu.presentation.screen.cart.slots.BisuSlotsViewModel
import tr.com.selrerix.app.bisu.presentation.screen.cart.slots.DateSlotsViewData

suspend fun BisuSlotsViewModel.initBisuSlots(
    encodedDateSlotsData: String
) {
    // Decoding runs on the view model's dispatcher, not the caller's.
    val decodedDateSlotsList = withContext(scope) {
        json.decodeFromString(ListSerializer(DateSlotsViewData.serializer()), encodedDateSlotsData)
    }
    // If decoding throws, this line is skipped and slotsState keeps its old value.
    this.slotsState.value = decodedDateSlotsList
}
