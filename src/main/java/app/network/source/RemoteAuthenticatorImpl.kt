/*
 * Obtains and checks the tokens kept in AuthStorage: checkAuthentication fetches a temporary
 * subscriber only when neither the access token nor the fallback token is stored, and keeps that
 * subscriber's token as the fallback.
 */
package app.network.source

import app.core.network.BisuApiCall
import app.model.LoadState
import app.model.toUnitData
import auth.AuthStorage
import tr.com.selrerix.app.core.network.api.SubscriberApi
import tr.com.selrerix.app.core.network.model.TemporaryLocationRequest
import service.api.ResultMarker

class RemoteAuthenticatorImpl(
    private val apiCall: BisuApiCall,
    private val subscriberApi: SubscriberApi,
) : ResultMarker {

    override suspend fun checkAuthentication(): LoadState<Unit> {
        // No request is needed while a token is already stored.
        if (AuthStorage.getAccessToken() != null || AuthStorage.fallbackToken.get() != null) {
            return LoadState.Success(Unit, null)
        }

        val result = apiCall.execute { subscriberApi.getTemporarySubscriber() }
        val subscriber = (result as? LoadState.Success)?.data
        // A failed request leaves fallbackToken unset, so the next call makes the request again.
        if (subscriber != null) {
            AuthStorage.fallbackToken.set(subscriber.token)
        }
        return result.toUnitData()
    }

    override suspend fun saveTemporaryAddress(location: String): LoadState<Unit> {
        val request = TemporaryLocationRequest(location)
        return apiCall.execute { subscriberApi.saveTemporaryLocation(request) }.toUnitData()
    }

    /**
     * Checks only the access token, so a session holding just the temporary fallback token reports
     * false.
     */
    override suspend fun getAuthStatus(): Boolean = AuthStorage.getAccessToken() != null
}
