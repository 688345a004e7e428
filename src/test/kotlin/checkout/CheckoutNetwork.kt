package checkout

import app.context.AppContextProvider
import app.core.network.BisuApiCall
import app.core.network.EnumStringConverterFactory
import app.data.json.JsonConfigBlock
import app.localization.LocalizationManager
import app.model.LoadState
import app.network.source.PhoneAuthenticationDataSourceImpl
import app.network.source.RemoteAuthenticatorImpl
import app.repository.ConfigurationLocalDataSource
import app.repository.LocaleRepository
import app.storage2.MmkvStore
import auth.AuthStorage
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retry.RetryPolicy
import stubs.backend.Backend
import tr.com.selrerix.app.core.domain.model.Configuration
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.resource.LocalConfiguration
import usecase.LocalizationHelper
import java.util.Locale

/**
 * The app's network layer on the backend stand-in started in this process (127.0.0.1), built as
 * the DI component builds it: Retrofit with the app's Json and converters, the session token from
 * AuthStorage as Authorization, BisuApiCall, and the core MMKV store (the MMKV stand-in) that the
 * local data sources share. Texts are not translated (no language file is stored), so a text is
 * its key.
 */
class CheckoutNetwork {
    val backend = Backend()

    init {
        backend.start(0)
        AppContextProvider.init(RuntimeEnvironment.getApplication())
        MMKV.initialize(RuntimeEnvironment.getApplication())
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

    inline fun <reified T> api(): T = retrofit.create(T::class.java)

    private val noTranslations = object : LocaleRepository {
        override suspend fun refresh(locale: Locale) {}
        override suspend fun loadTranslations(language: Locale): Map<String, String>? = null
        override suspend fun save(locale: Locale, translations: Map<String, String>) {}
        override suspend fun getLocale(): Locale? = Locale("tr")
    }

    private val noConfiguration = object : ConfigurationLocalDataSource {
        override suspend fun saveConfiguration(configuration: Configuration) {}
        override fun getRemoteLocalizationVersion(service: Service): Flow<String?> = flowOf(null)
    }

    val localization = LocalizationHelper(
        LocalizationManager(noTranslations, api(), RetryPolicy(15), noConfiguration, LocalConfiguration(false))
    )

    val apiCall = BisuApiCall(json, localization, Dispatchers.IO)

    /** The "core" MMKV store of the DI component. */
    val coreStore = MmkvStore(MMKV.mmkvWithID("core"), json, Dispatchers.IO)

    /** Signs in by phone through the app's data sources, with the code the stand-in texted. */
    suspend fun signIn(phone: String) {
        RemoteAuthenticatorImpl(apiCall, api()).checkAuthentication()
        val phoneAuth = PhoneAuthenticationDataSourceImpl(apiCall, api())
        assertTrue(phoneAuth.registerPhone(phone) is LoadState.Success)
        assertTrue(phoneAuth.verifyPhone(phone, backend.lastCode(phone)) is LoadState.Success)
    }

    /**
     * Runs a suspending call of the app on another thread while this (the main) thread keeps the
     * main looper moving: the SDK stand-ins answer on the main thread, as the SDKs do.
     */
    fun <T> call(block: suspend () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching { runBlocking { block() } } }.start()
        idleUntil { result != null }
        return result!!.getOrThrow()
    }

    /** Runs the main looper until [done] or ten seconds have passed. */
    fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    fun stop() = backend.stop()
}
