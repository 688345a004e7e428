package app.orderdetail

import tr.com.selrerix.app.bisu.domain.model.Slot
import tr.com.selrerix.app.bisu.presentation.screen.cart.slots.SlotViewData
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailViewModel
import kotlinx.coroutines.withContext

class SlotSelectedContinuation(val viewModel: BisuOrderDetailViewModel, val slotId: String) {

    suspend fun invokeSuspend(): Any {
        val slotData: SlotViewData = viewModel
                .run {
                    // Decoding runs on dispatcher and completes before the Slot is built.
                    withContext(dispatcher, DecodeSlotViewDataCoroutine(this, slotId, null))
                }

        // Decoded fields map one to one into the domain Slot.
        Slot(slotData.id, slotData.isAvailable, slotData.start, slotData.end, slotData.label)
                .let {
                    viewModel.run {
                        // Throws unless viewState already holds an order.
                        val order = viewState.value.order!!
                        launchDefault(UpdateSlotCoroutine(this, order, it, null))
                    }
                }
        return Unit
    }
}
