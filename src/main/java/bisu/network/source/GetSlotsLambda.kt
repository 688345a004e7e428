/*
 * Adds getSlots to BisuSlotsDataSourceImpl, which fetches every slot day for a service and maps it
 * the same way as getSlotsForOrder, with no order id.
 */
package bisu.network.source

import app.model.LoadState
import kotlinx.coroutines.withContext
import tr.com.selrerix.app.bisu.domain.model.DateSlots
import tr.com.selrerix.app.core.domain.model.Service

internal suspend fun BisuSlotsDataSourceImpl.getSlots(service: Service): LoadState<List<DateSlots>> {
    // Both the call and the mapping run on the injected dispatcher, not on the caller's context.
    return withContext(converter) {
        // Each slot is copied with its parent day's date, and a missing slotList gives an empty
        // list.
        when (val result = apiCall.execute { slotsApi.getSlots(service) }) {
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
