package checkout

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import app.auth.usecase.RegisterPhoneUseCase
import app.auth.usecase.VerifyPhoneUseCase
import app.di.component.ApplicationComponent
import app.di.component.Bindings
import app.di.component.GeneratedApplication
import app.model.LoadState
import ixlato.mobi.waterboyandroid.AppRunner
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.core.domain.model.AddressRequestModel
import tr.com.selrerix.app.core.domain.model.AddressType
import usecase.address.CreateAddressUseCase

/**
 * What the checkout tests share: the running app's objects, built as the app builds them (its
 * application component and Bindings), and moving about in the started MainActivity.
 */
object CheckoutTestApp {

    fun component(): ApplicationComponent =
        (RuntimeEnvironment.getApplication() as GeneratedApplication).generatedComponent() as ApplicationComponent

    /** A use case, data source or view model of the app, with its dependencies from the component. */
    inline fun <reified T> build(handle: SavedStateHandle = SavedStateHandle()): T =
        Bindings(component(), handle).get(T::class.java, CheckoutTestApp::class.java) as T

    /** Logs in by phone through the app's own use cases, with the code the stand-in texted. */
    fun logIn(phone: String) {
        call { build<RegisterPhoneUseCase>()(phone) }
        val code = AppRunner.startBackend().lastCode(phone)
        call { build<VerifyPhoneUseCase>()(code) }
    }

    /** An address in Moda (a district the market delivers to) whose location is confirmed. */
    fun addConfirmedAddress(): String {
        val created = call {
            build<CreateAddressUseCase>().create(
                AddressRequestModel(
                    address = "Moda Cd. 1", locationId = 340101, type = AddressType.HOME,
                    fullName = "Deniz", addressName = "Home", lat = 40.98, lng = 29.03
                )
            )
        }
        return (created as LoadState.Success).data.id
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
