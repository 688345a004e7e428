/*
 * Adds getSlotsForOrder to BisuSlotsDataSourceImpl, which fetches the slot days for one service
 * and order on the converter context and flattens the response into DateSlots, where each slot
 * carries its day's date.
 */
package bisu.network.source

import app.model.LoadState
import kotlinx.coroutines.withContext
import tr.com.selrerix.app.bisu.domain.model.DateSlots
import tr.com.selrerix.app.core.domain.model.Service

internal suspend fun BisuSlotsDataSourceImpl.getSlotsForOrder(service: Service, orderId: String): LoadState<List<DateSlots>> {
    return withContext(converter) {
        // A success with no body or no slotList becomes an empty list, and a day with null slots
        // keeps slots as null. Example: a day dated D with two slots yields two slot copies, each
        // with date D.
        when (val result = apiCall.execute { slotsApi.getSlotsForOrder(service, orderId) }) {
            is LoadState.Success ->
                LoadState.Success(
                    data = result.data?.slotList?.map { dateSlot ->
                        DateSlots(
                            date = dateSlot.date,
                            dateLabel = dateSlot.dateLabel,
                            slots = dateSlot.slots?.map { slot -> slot.copy(date = dateSlot.date) }
                        )
                    } ?: emptyList(),
                    dialog = result.dialog
                )

            is LoadState.Error -> result
        }
    }
}
