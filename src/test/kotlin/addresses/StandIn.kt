package addresses

import app.context.AppContextProvider
import app.core.network.BisuApiCall
import app.core.network.EnumStringConverterFactory
import app.data.json.JsonConfigBlock
import app.localization.LocalizationManager
import app.selrerix.storage.ConfigurationLocalDataSourceImpl
import app.selrerix.storage.KeyValueStorageLocalSource
import app.localization.LocalizationAssetManager
import app.selrerix.storage.LocalizationDatabaseImpl
import app.storage2.MmkvStore
import auth.AuthStorage
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retry.RetryPolicy
import stubs.backend.Backend
import tr.com.selrerix.app.core.resource.LocalConfiguration
import usecase.LocalizationHelper

/**
 * The app's own data layer as the DI component wires it (ApplicationComponent's cases 2 to 5, 21
 * to 22 and the Retrofit client), pointed at the backend stand-in started in this process: the
 * jobs' view models and use cases run on it until the app itself starts under the tests.
 */
class StandIn {
    val backend = Backend()

    init {
        backend.start(0)
        val context = RuntimeEnvironment.getApplication()
        AppContextProvider.init(context)
        MMKV.initialize(context)
        AuthStorage.accessToken.set(null)
        AuthStorage.fallbackToken.set(null)
    }

    val json = Json(Json.Default, JsonConfigBlock)

    val coreStore = MmkvStore(MMKV.mmkvWithID("core"), json, Dispatchers.IO)

    val bisuStore = MmkvStore(MMKV.mmkvWithID("bisu"), json, Dispatchers.IO)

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

    internal val localizationManager = LocalizationManager(
        LocalizationDatabaseImpl(LocalizationAssetManager(RuntimeEnvironment.getApplication(), json), coreStore),
        api(),
        RetryPolicy(15),
        ConfigurationLocalDataSourceImpl(coreStore, KeyValueStorageLocalSource(coreStore)),
        LocalConfiguration(),
    )

    val localized = LocalizationHelper(localizationManager)

    val apiCall = BisuApiCall(json, localized, Dispatchers.IO)

    fun <T> call(block: suspend () -> T): T = runBlocking { block() }

    fun stop() = backend.stop()
}

/** Signs a subscriber in as the phone screens do: a guest token, the phone, the code from the SMS. */
fun StandIn.signIn(phone: String) {
    val authenticator = app.network.source.RemoteAuthenticatorImpl(apiCall, api())
    call { authenticator.checkAuthentication() }
    val phoneAuth = app.network.source.PhoneAuthenticationDataSourceImpl(apiCall, api())
    call { phoneAuth.registerPhone(phone) }
    call { phoneAuth.verifyPhone(phone, backend.lastCode(phone)) }
}
