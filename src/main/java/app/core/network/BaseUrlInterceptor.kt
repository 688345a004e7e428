package app.core.network

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Base URL interceptor
 */
class BaseUrlInterceptor : Interceptor {
    /**
     * Base URL
     */
    @Volatile
    var baseUrl: HttpUrl? = null

    /**
     * Reads the volatile baseUrl once so one request never mixes two base URLs. Scheme, user info,
     * host and port come from baseUrl; query and fragment come from the request.
     */
    override fun intercept(
        chain: Interceptor.Chain,
    ): Response {
        // API base URL
        val baseUrl: HttpUrl? = baseUrl

        // Set the base URL
        val request: Request? = if (baseUrl != null) {
            // Request URL
            val url: HttpUrl = chain.request().url

            // API url builder
            val urlBuilder = HttpUrl.Builder()
                .scheme(baseUrl.scheme)
                .encodedUsername(baseUrl.encodedUsername)
                .encodedPassword(baseUrl.encodedPassword)
                .host(baseUrl.host)
                .port(baseUrl.port)
                .encodedQuery(url.encodedQuery)
                .encodedFragment(url.encodedFragment)

            // Add all base URL path segments
            for (segment in baseUrl.pathSegments) {
                urlBuilder.addPathSegment(segment)
            }

            // Add the request path segments that follow the last non-blank base URL path segment
            for (segment in url.pathSegments.slice(
                (baseUrl.pathSegments.lastOrNull { it.isNotBlank() }
                    ?.let { url.pathSegments.indexOf(element = it) } ?: -1) + 1..url.pathSegments.lastIndex
            )) {
                // Base [api, ""] and request [api, orders] give api/orders, because addPathSegment
                // replaces the trailing empty segment. If the request lacks that segment, indexOf
                // is -1 and its whole path follows.
                urlBuilder.addPathSegment(segment)
            }

            // API URL
            val apiUrl: HttpUrl = urlBuilder.build()

            // Set the URL
            chain.request().newBuilder().url(
                url = apiUrl
            ).build()
        } else {
            // A null baseUrl leaves the request untouched.
            null
        }

        return chain.proceed(
            request = request ?: chain.request()
        )
    }
}
