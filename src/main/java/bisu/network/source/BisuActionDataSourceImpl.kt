/*
 * Sends an action for a service through the shared API-call wrapper and returns the wrapped result
 * after passing it through unchecked(), without reshaping any data.
 */
package bisu.network.source

import app.core.network.BisuApiCall
import app.model.LoadState
import app.model.unchecked
import tr.com.selrerix.app.bisu.domain.model.ActionResult
import tr.com.selrerix.app.bisu.network.api.BisuActionApi
import tr.com.selrerix.app.core.domain.model.Service
import repository2.BisuActionDataSource

class BisuActionDataSourceImpl(
    private val bisuApiCall: BisuApiCall,
    private val bisuActionApi: BisuActionApi,
) : BisuActionDataSource {

    override suspend fun postAction(
        service: Service,
        action: String,
    ): LoadState<ActionResult> {
        return bisuApiCall.execute {
            // The caller's action string is sent as the API's id argument.
            bisuActionApi.postAction(
                service = service,
                id = action,
            )
        }.unchecked()
    }
}
