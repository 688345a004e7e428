package bisu.network.source

import app.core.network.BisuApiCall
import coroutines.y_2
import pq.c_2
import tr.com.selrerix.app.bisu.network.api.BisuSlotsApi
import repository2.ApiMarker

/**
 * Slot loading lives in the getSlots and getSlotsForOrder extensions.
 */
class BisuSlotsDataSourceImpl(
    val apiCall: BisuApiCall,
    val slotsApi: BisuSlotsApi,
    converter: c_2
) : ApiMarker {
    /**
     * Kept as y_2 so withContext can take it as the context.
     */
    val converter: y_2 = converter
}
