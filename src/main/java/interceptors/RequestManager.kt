/*
 * Each outgoing request is rebuilt with the base interceptor's default headers. When the user
 * configuration returns a search token, an Authorization header carrying that token unchanged,
 * with no scheme prefix, is added too.
 */
package interceptors

import app.network.BaseRequestInterceptor
import app.selrerix.storage.LocalizationDatabaseImpl
import app.selrerix.storage.UserConfigurationDataSourceImpl
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor.Chain
import okhttp3.Response
import repository.AdvertisingRepositoryImpl
import repository.FirebaseRepositoryImpl
import retry.RetryPolicy

/**
 * The search API's interceptor: the default headers, and the user configuration's search token as
 * Authorization (no header while there is none).
 */
class RequestManager(
    adIdProvider: AdvertisingRepositoryImpl,
    fcmProvider: FirebaseRepositoryImpl,
    localeRepository: LocalizationDatabaseImpl,
    settings: RetryPolicy,
    private val userConfiguration: UserConfigurationDataSourceImpl,
) : BaseRequestInterceptor(adIdProvider, fcmProvider, localeRepository, settings) {

    override fun intercept(chain: Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        addDefaultHeaders(requestBuilder)
        // runBlocking holds the OkHttp thread until the suspend lookup finishes, and a null token
        // adds no header.
        runBlocking { userConfiguration.getSearchToken() }?.let {
            requestBuilder.addHeader("Authorization", it)
        }
        return chain.proceed(requestBuilder.build())
    }
}
