package bisu.network.source

import app.core.network.BisuApiCall
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import tr.com.selrerix.app.bisu.network.api.BisuSlotsApi
import repository2.ApiMarker

/**
 * Slot loading lives in the getSlots and getSlotsForOrder extensions.
 */
class BisuSlotsDataSourceImpl(
    val apiCall: BisuApiCall,
    val slotsApi: BisuSlotsApi,
    converter: CoroutineDispatcher
) : ApiMarker {
    /**
     * Kept as a CoroutineContext so withContext can take it as the context.
     */
    val converter: CoroutineContext = converter
}
