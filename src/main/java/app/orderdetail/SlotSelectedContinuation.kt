/*
 * Applies a slot chosen by id: the slot's view data is decoded on the default dispatcher, rebuilt
 * as a domain Slot, and passed with the order currently held in uiState to a launchDefault block
 * that updates it.
 */
package app.orderdetail

import tr.com.selrerix.app.bisu.domain.model.Slot
import tr.com.selrerix.app.bisu.presentation.screen.cart.slots.SlotViewData
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import presentation.base.launchDefault

class SlotSelectedContinuation(val viewModel: BisuOrderDetailViewModel, val slotId: String) {

    suspend fun invokeSuspend(): Any {
        val slotData: SlotViewData = viewModel
                .run {
                    // Decoding runs on the default dispatcher and completes before the Slot is
                    // built.
                    withContext(Dispatchers.Default) { decodeSlotViewDataCoroutine(this@run, slotId) }
                }

        // Each field is copied one for one from the decoded view data into the domain Slot.
        Slot(slotData.id, slotData.isActive, slotData.timeLabel, slotData.description, slotData.date)
                .let {
                    viewModel.run {
                        // Throws unless uiState already holds an order.
                        val order = uiState.value.order!!
                        // this@run is the view model, passed explicitly to the update helper
                        // together with the current order and the new slot.
                        launchDefault { updateSlotCoroutine(this@run, order, it) }
                    }
                }
        return Unit
    }
}
