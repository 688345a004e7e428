package app.selrerix.orders

import android.os.Looper
import app.context.AppContextProvider
import app.core.network.BisuApiCall
import app.core.network.EnumStringConverterFactory
import app.data.json.JsonConfigBlock
import app.localization.LocalizationManager
import app.repository.ConfigurationLocalDataSource
import app.repository.LocaleRepository
import auth.AuthStorage
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retry.RetryPolicy
import stubs.backend.Backend
import ixlato.mobi.waterboyandroid.AppRunner
import tr.com.selrerix.app.bisu.network.api.BisuCartApi
import tr.com.selrerix.app.bisu.network.api.BisuSlotsApi
import tr.com.selrerix.app.bisu.network.model.CartDepositRequest
import tr.com.selrerix.app.bisu.network.model.PostProduct
import tr.com.selrerix.app.bisu.network.model.PostProductRequest
import tr.com.selrerix.app.bisu.network.model.UpdateCartAddressRequest
import tr.com.selrerix.app.core.domain.model.Configuration
import tr.com.selrerix.app.core.domain.model.PaymentMethod
import tr.com.selrerix.app.core.domain.model.PaymentMethodType
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.resource.LocalConfiguration
import usecase.LocalizationHelper
import java.util.Locale

/**
 * The app's network layer on the backend stand-in started in this process (127.0.0.1), built as
 * the DI component builds it: Retrofit with the app's Json and converters, the session token from
 * AuthStorage as Authorization, and BisuApiCall. No language file is stored, so a text is its key.
 */
class OrdersNetwork(running: Backend? = null) {
    val backend = running ?: Backend()

    init {
        if (running == null) backend.start(0)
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

    /**
     * A person who ordered through the app: signed in by phone with the code the stand-in texted,
     * an address in Moda, and an order (by default five apples from the market, LMD) paid at the
     * door; with [slotted], for the first delivery slot still open; with [deposits], declaring no containers at the
     * address, so the order brings (and charges a deposit for) one per bottle. Returns the order's number.
     */
    suspend fun personWithAnOrder(
        phone: String, service: Service = Service.LMD, productId: String = "m-apple", quantity: Int = 5, slotted: Boolean = false,
        deposits: Boolean = false
    ): String {
        val addressId = signInWithAnAddress(phone)
        val cart = api<BisuCartApi>()
        cart.updateAddress(service, UpdateCartAddressRequest(addressId))
        if (deposits) cart.addCardDepositProducts(service, addressId, CartDepositRequest(emptyList()))
        cart.updateProduct(service, PostProductRequest(listOf(PostProduct(productId, quantity))))
        cart.updatePaymentMethod(service, PaymentMethod(type = PaymentMethodType.PAYATDOOR))
        if (slotted) cart.updateSlot(service, api<BisuSlotsApi>().getSlots(service).data!!.slotList!!.flatMap { it.slots!! }.first { it.active == true })
        return BisuOrdersDataSourceFor(this).createOrder(service, true, "", null, null, null).let {
            (it as app.model.LoadState.Success).data!!.orderNumber!!
        }
    }

    /** Signs in by phone with the code the stand-in texted and adds an address in Moda; returns its id. */
    suspend fun signInWithAnAddress(phone: String): String = AppRunner.personWithAnAddress(phone, retrofit = retrofit, backend = backend)

    /** [personWithAnOrder] whose order (the market's, LMD) has been delivered. Returns the order's number. */
    suspend fun personWithADeliveredOrder(phone: String): String =
        personWithAnOrder(phone).also { BisuOrdersDataSourceFor(this).completeOrder(Service.LMD, it) }

    /** Runs a suspending call of the app on another thread while this thread keeps the main looper moving. */
    fun <T> call(block: suspend () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching { runBlocking { block() } } }.start()
        val end = System.currentTimeMillis() + 15_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result!!.getOrThrow()
    }

    fun stop() = backend.stop()

    companion object {
        /** On the backend stand-in the launched app talks to (AppRunner's). */
        fun ofTheApp() = OrdersNetwork(AppRunner.startBackend())
    }
}

/** The orders data source as the DI component builds it (ApplicationComponent.createBisuOrdersDataSource). */
fun BisuOrdersDataSourceFor(network: OrdersNetwork) =
    bisu.network.source.BisuOrdersDataSourceImpl(network.apiCall, network.api(), network.json, network.localization)
