/*
 * Deletes the subscriber's account through the API call wrapper, and reduces the outcome to a
 * LoadState that carries no data.
 */
package app.network.source

import app.core.network.BisuApiCall
import app.model.LoadState
import app.model.toUnitData
import service.api.SubscriberDataSource
import tr.com.selrerix.app.core.network.api.SubscriberApi

class SubscriberDataSourceImpl(
    private val bisuApiCall: BisuApiCall,
    private val subscriberApi: SubscriberApi
) : SubscriberDataSource {
    /**
     * toUnitData maps the wrapped call's result to LoadState<Unit>, which matches the interface's
     * return type.
     */
    override suspend fun deleteUserAccount(): LoadState<Unit> = bisuApiCall.execute {
        subscriberApi.deleteUserAccount()
    }.toUnitData()

}
