package service.api

import app.model.LoadState

/**
 * The session's authentication: a token for every caller (RemoteAuthenticatorImpl).
 */
interface ResultMarker {
    suspend fun checkAuthentication(): LoadState<Unit>
    suspend fun saveTemporaryAddress(location: String): LoadState<Unit>

    /** True when a subscriber is signed in by phone, false for a guest. */
    suspend fun getAuthStatus(): Boolean
}
