/*
 * Handles a chosen server environment by pointing the main and search URL interceptors at matching
 * base URLs. It also saves those URLs and clears both stored tokens inside one storage
 * transaction, so these changes land together or not at all.
 */
package app.network

import auth.AuthStorage
import app.core.network.BaseUrlInterceptor
import app.core.network.ResultListener
import app.di.component.BackendUrls
import app.model.ServerEnvironment
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class EnvironmentUrlConfigurator(
    private val baseUrlInterceptor: BaseUrlInterceptor,
    private val searchBaseUrlInterceptor: BaseUrlInterceptor
) : ResultListener {

    override fun onResult(server: ServerEnvironment) {
        // Production and test each map to their own main URL, while the search URL is the same for
        // both.
        val base = when (server) {
            ServerEnvironment.PRODUCTION -> BackendUrls.of(PROD_BASE_URL)
            ServerEnvironment.TEST -> BackendUrls.of(QA_BASE_URL)
        }
        val searchBase = BackendUrls.of(SEARCH_BASE_URL)

        baseUrlInterceptor.baseUrl = when (server) {
            ServerEnvironment.PRODUCTION,
            ServerEnvironment.TEST,
                -> base.toHttpUrlOrNull()
        }

        // toHttpUrlOrNull gives null for a string it cannot parse, which leaves the interceptor
        // without a base URL.
        searchBaseUrlInterceptor.baseUrl = searchBase.toHttpUrlOrNull()

        // Stores the chosen URLs and clears both tokens in a single transaction
        val session = AuthStorage.session
        session.autoCommit = false
        session.inTransaction = true
        // On any failure the transaction is rolled back and the error is rethrown, so neither the
        // URLs nor the tokens change.
        try {
            AuthStorage.baseUrlOverride.set(base)
            AuthStorage.searchBaseUrlOverride.set(searchBase)
            AuthStorage.accessToken.set(null)
            AuthStorage.fallbackToken.set(null)
            session.commit()
        } catch (e: Throwable) {
            session.rollback()
            throw e
        }
    }

    private companion object {
        private const val PROD_BASE_URL =
            "https://www.store.example/api/v2/app/"

        private const val QA_BASE_URL =
            "https://www.store.example/api/v2/app"

        private const val SEARCH_BASE_URL =
            "https://www.store.example/api/search/v1/app/"
    }
}
