/*
 * Fetches support orders through the shared API-call wrapper and turns the response envelope into
 * a LoadState holding just the order list; an Error result is passed back unchanged.
 */
package bisu.network.source

import app.model.LoadState
import app.core.network.BisuApiCall
import repository2.SupportOrderDataSource
import tr.com.selrerix.app.bisu.domain.model.SupportOrder
import tr.com.selrerix.app.bisu.network.api.BisuSupportApi

class BisuSupportOrderDataSourceImpl(
    private val bisuApiCall: BisuApiCall,
    private val bisuSupportApi: BisuSupportApi,
) : SupportOrderDataSource {
    override suspend fun getSupportOrders(): LoadState<List<SupportOrder>> {
        return when (val result = bisuApiCall.execute { bisuSupportApi.getSupportOrders() }) {
            is LoadState.Error -> result
            is LoadState.Success -> {
                // A null body or a null orders field both become an empty list, and the response's
                // dialog is carried over.
                LoadState.Success(
                    data = result.data?.orders.orEmpty(),
                    dialog = result.dialog
                )
            }
        }
    }
}
