/*
 * Serializable date slots reply; slotList is null when absent.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.bisu.domain.model.DateSlots

@Serializable
data class SlotsResponse(val slotList: List<DateSlots>? = null)
