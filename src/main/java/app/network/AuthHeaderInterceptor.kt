/*
 * Sends each request with the shared default headers and a bearer token, applying any per-method
 * timeout taken from the Retrofit method.
 */
package app.network

import auth.AuthStorage
import app.selrerix.storage.LocalizationDatabaseImpl
import repository.AdvertisingRepositoryImpl
import repository.FirebaseRepositoryImpl
import okhttp3.Interceptor.Chain
import okhttp3.Response
import retry.RetryPolicy
import timeout.Timeout

class AuthHeaderInterceptor(
    adIdProvider: AdvertisingRepositoryImpl,
    fcmProvider: FirebaseRepositoryImpl,
    localeRepository: LocalizationDatabaseImpl,
    settings: RetryPolicy
) : BaseRequestInterceptor(adIdProvider, fcmProvider, localeRepository, settings) {

    override fun intercept(chain: Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        addDefaultHeaders(requestBuilder)

        // The access token wins, and the fallback token is used only when no access token is
        // stored. With neither token, no Authorization header is sent.
        val bearer = AuthStorage.accessToken.get()
            ?: AuthStorage.fallbackToken.get()
        bearer?.let {
            requestBuilder.addHeader("Authorization", it)
        }

        val request = requestBuilder.build()
        // Reads the Timeout annotation from the Retrofit method behind this request, if there is
        // one.
        val timeout = request.findAnnotation(Timeout::class.java)

        val response = chain.applyTimeout(timeout).proceed(request)

        return response
    }

}
