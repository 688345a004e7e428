/*
 * Turns a slot JSON string into SlotViewData using the view model's kotlinx.serialization Json;
 * malformed input makes decodeFromString throw.
 */
package app.orderdetail

import tr.com.selrerix.app.bisu.presentation.screen.cart.slots.SlotViewData
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailViewModel

internal suspend fun decodeSlotViewDataCoroutine(
    viewModel: BisuOrderDetailViewModel,
    slotJson: String,
): SlotViewData = viewModel.json.decodeFromString(SlotViewData.serializer(), slotJson)
