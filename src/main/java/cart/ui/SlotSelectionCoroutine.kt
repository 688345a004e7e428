/*
 * Turns the slotId string, which holds serialized SlotViewData, into a Slot and launches
 * SlotUpdateCoroutine with it through the view model.
 */
package cart.ui

import kotlinx.coroutines.withContext
import tr.com.selrerix.app.bisu.domain.model.Slot
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel
import tr.com.selrerix.app.bisu.presentation.screen.cart.slots.SlotViewData

class SlotSelectionCoroutine(
    private val viewModel: BisuCartViewModel,
    private val slotId: String
) {
    suspend fun execute() {

        // Decoding runs in the context supplied by localizationUseCase; a string that is not valid
        // SlotViewData makes decodeFromString throw, and no update is launched.
        val decodeResult = withContext(viewModel.localizationUseCase) {
            SlotDecoder(viewModel, slotId).decode()
        }
        val slot = Slot(
            id = decodeResult.id,
            active = decodeResult.isActive,
            timeLabel = decodeResult.timeLabel,
            description = decodeResult.description,
            date = decodeResult.date
        )
        viewModel.launchTask(SlotUpdateCoroutine(viewModel, slot))
    }

    class SlotDecoder(
        val viewModel: BisuCartViewModel,
        val slotId: String
    ) {

        fun decode(): SlotViewData {
            return viewModel.json.decodeFromString(SlotViewData.Companion.serializer(), slotId)
        }
    }
}
