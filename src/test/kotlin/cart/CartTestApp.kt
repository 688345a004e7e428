package cart

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import app.di.component.ApplicationComponent
import app.di.component.Bindings
import app.auth.usecase.RegisterPhoneUseCase
import app.network.source.PhoneAuthenticationDataSourceImpl
import app.di.component.GeneratedApplication
import ixlato.mobi.waterboyandroid.AppRunner
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import tr.com.selrerix.app.MainActivity

/**
 * What the cart tests share: the running app's objects, built as the app builds them (its
 * application component and Bindings), and moving about in the started MainActivity.
 */
object CartTestApp {

    fun component(): ApplicationComponent =
        (RuntimeEnvironment.getApplication() as GeneratedApplication).generatedComponent() as ApplicationComponent

    /** A use case, data source or view model of the app, with its dependencies from the component. */
    inline fun <reified T> build(handle: SavedStateHandle = SavedStateHandle()): T =
        Bindings(component(), handle).get(T::class.java, CartTestApp::class.java) as T

    /**
     * Logs in by phone through the app's own use case and data source (what VerifyPhoneUseCase calls), with the code the stand-in texted (J3 does
     * the same through its screens).
     */
    fun logIn(phone: String = "5301112233") {
        call { build<RegisterPhoneUseCase>()(phone) }
        val code = AppRunner.startBackend().lastCode(phone)
        call { build<PhoneAuthenticationDataSourceImpl>().verifyPhone(phone, code) }
    }

    /**
     * Waits until no network call of the app is running or waiting, three looks in a row with the main
     * looper idle between them: the loads a screen started have landed.
     */
    fun settle(timeoutMillis: Long = 30_000): Boolean {
        val calls = component().coreHttpClient.get().dispatcher
        var quiet = 0
        return AppRunner.idleUntil(timeoutMillis) {
            quiet = if (calls.runningCallsCount() + calls.queuedCallsCount() == 0) quiet + 1 else 0
            quiet >= 3
        }
    }

    /** Runs a suspending call of the app, with the main looper kept moving (the network answers on it). */
    fun <T> call(block: suspend () -> T): T = AppRunner.call(30_000, block)

    fun open(activity: MainActivity, deepLink: String, destination: Int) {
        activity.navController.navigate(Uri.parse(deepLink))
        reach(activity, destination)
    }

    /** The fragment of this type shown by the activity's navigation host (a screen or a dialog). */
    inline fun <reified F : Fragment> shown(activity: MainActivity): F = AppRunner.shown(activity)

    /** Waits until the navigation has reached [destination]. */
    fun reach(activity: MainActivity, destination: Int) = AppRunner.reach(activity, destination)
}
