/*
 * Base OkHttp interceptor that stamps requests with build, device, locale, push-token and
 * advertising-ID headers. Its companion helpers read an annotation from the Retrofit method and
 * turn it into chain timeouts. Subclasses call addDefaultHeaders on a fresh builder before adding
 * their own headers. The locale, token and ID lookups are suspend calls run with runBlocking, so
 * the calling network thread waits for each one.
 */
package app.network

import android.content.res.Resources
import android.os.Build
import androidx.core.os.LocaleListCompat
import app.selrerix.storage.LocalizationDatabaseImpl
import deviceinfo.AdvertisingRepository
import repository.AdvertisingRepositoryImpl
import deviceinfo.FirebaseRepository
import repository.FirebaseRepositoryImpl
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Request
import app.repository.LocaleRepository
import retrofit2.Invocation
import retry.RetryPolicy
import timeout.Timeout
import java.lang.reflect.Method
import java.util.Locale

abstract class BaseRequestInterceptor(
    adIdProvider: AdvertisingRepositoryImpl,
    fcmProvider: FirebaseRepositoryImpl,
    localeRepository: LocalizationDatabaseImpl,
    settings: RetryPolicy
) : Interceptor {

    /**
     * The constructor takes concrete implementations but stores them under their interface types.
     * addDefaultHeaders casts them back to reach the token stores.
     */
    val adIdProvider: AdvertisingRepository = adIdProvider
    val fcmProvider: FirebaseRepository = fcmProvider
    val localeRepository: LocaleRepository = localeRepository
    val settings: RetryPolicy = settings

    fun addDefaultHeaders(builder: Request.Builder) {
        builder.addHeader("X-Build-Time", "2023-03-20T12:50:09+0300")
        builder.addHeader("X-Build-Type", "release")
        builder.addHeader("X-Build-Version-Code", "9030200")
        builder.addHeader("X-Build-Version-Name", "9.3.2")
        builder.addHeader("X-Device-Platform", "Android")

        // The raw API level is sent as the platform version and also decides which locale API is
        // used below.
        val sdk = Build.VERSION.SDK_INT
        builder.addHeader("X-Device-Platform-Version", sdk.toString())
        builder.addHeader("X-Device-Manufacturer", Build.MANUFACTURER)
        builder.addHeader("X-Device-Model", Build.MODEL)

        // Falls back to the first system locale, then to Turkish
        val locale = runBlocking {
            localeRepository.getLocale()
        } ?: Resources.getSystem().configuration.let { configuration ->
            if (sdk >= 24) {
                LocaleListCompat.wrap(configuration.locales)
            } else {
                LocaleListCompat.create(configuration.locale)
            }.get(0) ?: Locale("tr")
        }
        builder.addHeader("X-Device-Locale", locale.toString())

        val fcmToken = runBlocking {
            (fcmProvider as FirebaseRepositoryImpl).tokenStore.getFcmToken()
        }
        // The push-token and advertising-ID headers are left out when the stored value is null.
        fcmToken?.let {
            builder.addHeader("X-Client-FCM-Token", it)
        }

        val advertisingId = runBlocking {
            (adIdProvider as AdvertisingRepositoryImpl).advertisingIdStore.getAdvertisingId()
        }
        advertisingId?.let {
            builder.addHeader("X-Client-ADID", it)
        }

    }

    companion object {
        /**
         * Retrofit tags each request with an Invocation for its interface method. Requests built
         * outside Retrofit have no tag and give null.
         */
        fun <T : Annotation> Request.findAnnotation(type: Class<T>): T? {
            val invocation: Invocation? = tag(Invocation::class.java)
            val method: Method? = invocation?.method()
            return method?.getAnnotation(type)
        }

        fun Chain.applyTimeout(timeout: Timeout?): Chain {
            // Without a Timeout, the chain's existing timeouts are kept. Otherwise one duration
            // covers connect, read and write; for example, 30 seconds applies to all three.
            if (timeout == null) return this

            return withConnectTimeout(timeout.duration, timeout.unit)
                .withReadTimeout(timeout.duration, timeout.unit)
                .withWriteTimeout(timeout.duration, timeout.unit)
        }
    }
}
