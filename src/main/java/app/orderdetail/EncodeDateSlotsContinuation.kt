/*
 * Converts domain date slots to view data and serializes them as a JSON array string with the view
 * model's Json instance.
 */
package app.orderdetail

import tr.com.selrerix.app.bisu.domain.model.DateSlots
import tr.com.selrerix.app.bisu.presentation.screen.cart.slots.DateSlotsViewData
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailViewModel
import mapper.toDateSlotsViewData
import kotlinx.serialization.builtins.ListSerializer

class EncodeDateSlotsContinuation(
    val slots: List<DateSlots>,
    val viewModel: BisuOrderDetailViewModel
) {
    fun invokeSuspend(): String = slots
        .map { it.toDateSlotsViewData(null) }
        .run { viewModel.json.encodeToString(ListSerializer(DateSlotsViewData.serializer()), this) }
}
