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
import usecase.LocalizationHelper

/**
 * The app's network layer pointed at the backend stand-in started in-process: Retrofit as the DI
 * component builds it (the app's Json, its converter and enum path converter) on the stand-in's
 * base URL, the session token from AuthStorage as Authorization, and the app's BisuApiCall.
 */
class StandInNetwork {
    val backend = Backend()
    private val port = backend.start(0)

    init {
        AppContextProvider.init(RuntimeEnvironment.getApplication())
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

    val apiCall = BisuApiCall(json, LocalizationHelper(), Dispatchers.IO)

    inline fun <reified T> api(): T = retrofit.create(T::class.java)

    fun stop() = backend.stop()
}
