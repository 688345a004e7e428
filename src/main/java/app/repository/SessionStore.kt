package app.repository

import lq.d0_2

interface SessionStore {
    /**
     * Accepts null, so the same call can also clear the token.
     */
    suspend fun storeToken(value: String?)

    fun observeSession(): d0_2

}
