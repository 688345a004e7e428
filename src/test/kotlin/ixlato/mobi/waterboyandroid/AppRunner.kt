package ixlato.mobi.waterboyandroid

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.auth.usecase.RegisterPhoneUseCase
import app.auth.usecase.VerifyPhoneUseCase
import auth.AuthStorage
import app.di.component.ApplicationComponent
import app.di.component.BackendUrls
import app.di.component.Bindings
import app.di.component.GeneratedApplication
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.android.controller.ActivityController
import stubs.backend.Backend
import retrofit2.Retrofit
import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.bisu.network.api.BisuCartApi
import tr.com.selrerix.app.bisu.network.model.UpdateCartAddressRequest
import tr.com.selrerix.app.core.domain.model.AddressRequestModel
import tr.com.selrerix.app.core.domain.model.AddressType
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.network.api.AddressesApi
import tr.com.selrerix.app.core.network.api.AuthenticationApi
import tr.com.selrerix.app.core.network.api.SubscriberApi
import tr.com.selrerix.app.core.network.model.RegisterPhoneRequest
import tr.com.selrerix.app.core.network.model.VerifyPhoneRequest
import kotlinx.coroutines.runBlocking
import java.io.File

/**
 * Starts the app as a person would (WaterApplication, then MainActivity from the launcher), with
 * the backend stand-in running in this process on 127.0.0.1 and the app pointed at it.
 */
object AppRunner {

    private var backend: Backend? = null

    fun startBackend(): Backend {
        val server = backend ?: Backend().also { it.start(0); backend = it }
        System.setProperty(BackendUrls.PROPERTY, server.baseUrl().substringBefore("/api/"))
        return server
    }

    /** A new stand-in for each test's start, so that no test sees the orders or carts of an earlier one. */
    fun restartBackend(): Backend {
        backend?.stop()
        backend = null
        return startBackend()
    }

    fun launch(): ActivityController<out Activity> {
        startBackend()
        // the app's log (Timber, android.util.Log) goes to the test's output
        ShadowLog.stream = System.out
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** Runs the main looper (and lets the network threads work) until [done] or the timeout. */
    fun idleUntil(timeoutMillis: Long = 30_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    /**
     * Waits until no network call of the app is running or waiting, three looks in a row with the main
     * looper idle between them: the loads a screen started have landed.
     */
    fun settle(timeoutMillis: Long = 30_000): Boolean {
        val calls = component().coreHttpClient.get().dispatcher
        var quiet = 0
        return idleUntil(timeoutMillis) {
            quiet = if (calls.runningCallsCount() + calls.queuedCallsCount() == 0) quiet + 1 else 0
            quiet >= 3
        }
    }

    /** Runs a suspending call of the app on another thread while the main looper keeps moving (the network answers on it). */
    fun <T> call(timeoutMillis: Long = 30_000, block: suspend () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching { runBlocking { block() } } }.start()
        idleUntil(timeoutMillis) { result != null }
        return result!!.getOrThrow()
    }

    fun component(): ApplicationComponent =
        (RuntimeEnvironment.getApplication() as GeneratedApplication).generatedComponent() as ApplicationComponent

    /** A Retrofit API of the running app, as its component builds them (its base URL, tokens and headers). */
    inline fun <reified T> api(): T = component().coreRetrofit.get().create(T::class.java)

    /** A use case, data source or view model of the running app, with its dependencies from its component. */
    inline fun <reified T> build(handle: SavedStateHandle = SavedStateHandle()): T =
        Bindings(component(), handle).get(T::class.java, AppRunner::class.java) as T

    /** Logs in by phone through the app's own use cases, with the code the stand-in texted. */
    fun logIn(phone: String) {
        call { build<RegisterPhoneUseCase>()(phone) }
        val code = startBackend().lastCode(phone)
        call { build<VerifyPhoneUseCase>()(code) }
    }

    /** The app started (WaterApplication, MainActivity), its first screen shown, then logged in by [phone]. */
    fun signedIn(phone: String): MainActivity {
        val activity = launch().get() as MainActivity
        awaitFirstScreen(activity)
        logIn(phone)
        return activity
    }

    /**
     * A person who signed in by phone through the APIs (a guest token, the phone, the code the stand-in texted)
     * and has a home address in Moda (Istanbul), where both services deliver, set on the carts of [services];
     * returns the address id. From the main thread, on the running app's Retrofit.
     */
    fun signInWithAnAddress(phone: String, services: List<Service> = Service.values().toList()): String =
        call(15_000) { personWithAnAddress(phone, services) }

    /** [signInWithAnAddress] as a suspending call, on [retrofit] and [backend] (the running app's unless given). */
    suspend fun personWithAnAddress(
        phone: String, services: List<Service> = emptyList(),
        retrofit: Retrofit = component().coreRetrofit.get(), backend: Backend = startBackend()
    ): String {
        AuthStorage.fallbackToken.set(retrofit.create(SubscriberApi::class.java).getTemporarySubscriber().data!!.token)
        val auth = retrofit.create(AuthenticationApi::class.java)
        auth.registerPhone(RegisterPhoneRequest(phone))
        AuthStorage.accessToken.set(auth.verifyPhone(VerifyPhoneRequest(phone, backend.lastCode(phone))).data!!.subscriber!!.token)
        val addressId = retrofit.create(AddressesApi::class.java).createAddress(
            AddressRequestModel(address = "Moda Cd. 1", locationId = 340101, type = AddressType.HOME, addressName = "Home", lat = 40.98, lng = 29.03)
        ).data!!.createdAddressId!!
        services.forEach { retrofit.create(BisuCartApi::class.java).updateAddress(it, UpdateCartAddressRequest(addressId)) }
        return addressId
    }

    /** Opens a link in the app's navigation and waits until it has reached [destination]. */
    fun open(activity: MainActivity, link: Uri, destination: Int) {
        activity.navController.navigate(link)
        reach(activity, destination)
    }

    fun open(activity: MainActivity, deepLink: String, destination: Int) = open(activity, Uri.parse(deepLink), destination)

    /** The fragment of this type shown by the activity's navigation host (a screen or a dialog). */
    inline fun <reified F : Fragment> shown(activity: MainActivity): F =
        activity.supportFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.fragments.filterIsInstance<F>().last()

    /** Waits until the navigation has reached [destination]. */
    fun reach(activity: MainActivity, destination: Int) {
        check(idleUntil { activity.navController.currentDestination?.id == destination }) {
            "at ${activity.navController.currentDestination?.let { activity.resources.getResourceEntryName(it.id) }}, " +
                "not at ${activity.resources.getResourceEntryName(destination)}"
        }
    }

    /** Waits until the splash has handed over to the first screen; returns that destination's id. */
    fun awaitFirstScreen(activity: Activity): Int? {
        val navController: NavController = Navigation.findNavController(activity, R.id.fragmentContainerView)
        idleUntil {
            val id = navController.currentDestination?.id
            id != null && id != R.id.splashFragment
        }
        // the screen's own first load
        idleUntil(2_000) { false }
        return navController.currentDestination?.id
    }

    /**
     * Waits (the main clock moving, so that frames lay the window out) until [view] is shown with a
     * height, as a person must see it before tapping it; fails naming [what] otherwise.
     */
    fun laidOut(view: View, what: String): View {
        val end = System.currentTimeMillis() + 10_000
        while (!(view.isShown && view.height > 0) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(10)
        }
        check(view.isShown && view.height > 0) { "$what is not laid out: shown ${view.isShown}, ${view.width}x${view.height} px" }
        return view
    }

    /** Taps [view] once it is [laidOut]. */
    fun tap(view: View, what: String) {
        laidOut(view, what).performClick()
    }

    /** Draws the window into a PNG file in the screens folder (system property "screens"). */
    fun screenshot(view: View, name: String): File {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File(System.getProperty("screens", "target/screens")).apply { mkdirs() }
        val file = File(dir, "$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${file.absolutePath} (${bitmap.width}x${bitmap.height})")
        return file
    }
}
