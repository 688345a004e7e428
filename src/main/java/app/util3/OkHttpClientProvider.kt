/*
 * Builds a new OkHttpClient on each invoke, sharing the one lazy logging interceptor.
 */
package app.util3

import okhttp3.OkHttpClient

object OkHttpClientProvider : Function0<OkHttpClient> {

    override operator fun invoke(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(interceptor.value)
            .build()
    }
}
