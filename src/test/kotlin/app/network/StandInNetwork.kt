/*
 * Builds the app's network layer for tests against an in-process Backend started with port 0.
 * Retrofit uses the app's Json settings and its enum converter, an OkHttp client adds the stored
 * token as Authorization, and BisuApiCall gets a localization that has no stored translations. A
 * test creates one instance, takes data sources from api() and apiCall, and calls stop()
 * afterwards.
 */
package app.network

import app.context.AppContextProvider
import app.core.network.BisuApiCall
import app.core.network.EnumStringConverterFactory
import app.data.json.JsonConfigBlock
import auth.AuthStorage
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import stubs.backend.Backend
import app.localization.LocalizationManager
import app.repository.ConfigurationLocalDataSource
import app.repository.LocaleRepository
import kotlinx.coroutines.flow.flowOf
import retry.RetryPolicy
import tr.com.selrerix.app.core.domain.model.Configuration
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.network.api.LocalizationApi
import tr.com.selrerix.app.core.resource.LocalConfiguration
import java.util.Locale
import usecase.LocalizationHelper

/**
 * The app's network layer pointed at the backend stand-in started in-process: Retrofit as the DI
 * component builds it (the app's Json, its converter and enum path converter) on the stand-in's
 * base URL, the session token from AuthStorage as Authorization, and the app's BisuApiCall.
 */
class StandInNetwork {
    val backend = Backend()
    /**
     * Initializers and init blocks run top to bottom, so the backend is already running when the
     * init block runs and when baseUrl is read below.
     */
    private val port = backend.start(0)

    init {
        AppContextProvider.init(RuntimeEnvironment.getApplication())
        // AuthStorage is read statically, so without this reset a token left by an earlier test
        // would be sent and the instance would not begin as a guest.
        AuthStorage.accessToken.set(null)
        AuthStorage.fallbackToken.set(null)
    }

    val json = Json { JsonConfigBlock(this) }

    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        val builder = chain.request().newBuilder()
        (AuthStorage.accessToken.get() ?: AuthStorage.fallbackToken.get())?.let { builder.addHeader("Authorization", it) }
        chain.proceed(builder.build())
    }.build()

    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(backend.baseUrl())
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .addConverterFactory(EnumStringConverterFactory())
        .client(client)
        .build()

    /** Texts with no stored translation: the app's LocalizationManager answers each key with itself. */
    private val noTranslations = object : LocaleRepository {
        override suspend fun refresh(locale: Locale) {}
        override suspend fun loadTranslations(language: Locale): Map<String, String>? = null
        override suspend fun save(locale: Locale, translations: Map<String, String>) {}
        override suspend fun getLocale(): Locale? = Locale("en")
    }
    private val noLocalConfiguration = object : ConfigurationLocalDataSource {
        override suspend fun saveConfiguration(configuration: Configuration) {}
        override fun getRemoteLocalizationVersion(service: Service) = flowOf<String?>(null)
    }
    /**
     * Declared after retrofit, because api<LocalizationApi>() reads that property while this one
     * is initialized.
     */
    val localization = LocalizationHelper(
        LocalizationManager(noTranslations, api<LocalizationApi>(), RetryPolicy(15), noLocalConfiguration,
            LocalConfiguration(fetchRemoteLocalizationFile = false))
    )

    val apiCall = BisuApiCall(json, localization, Dispatchers.IO)

    inline fun <reified T> api(): T = retrofit.create(T::class.java)

    fun stop() = backend.stop()
}
