/*
 * Signs a person in through the app's own API services, then opens an action link and checks that
 * the cart fills. Each sign-in step runs through call() on a worker thread while the main looper
 * keeps turning. The tokens are saved in AuthStorage. The link then goes through
 * DeepLinkHandlerActivity, which forwards it. A MainActivity built from the forwarded intent does
 * the rest, and cartProducts() is polled until the product shows up.
 */
package deeplink

import android.content.Intent
import android.net.Uri
import app.di.component.ApplicationComponent
import app.di.component.GeneratedApplication
import auth.AuthStorage
import ixlato.mobi.waterboyandroid.AppRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
import tr.com.selrerix.app.deeplink.DeepLinkHandlerActivity

/**
 * J29 from the program's start: a signed-in person opens bisu://bisu/action/{id}; the deep-link
 * activity hands the link to MainActivity, whose ServiceActionHandler posts the action through the
 * app's own network layer (the DI component's Retrofit) to the backend stand-in, and the cart then
 * holds the link's product.
 */
@RunWith(RobolectricTestRunner::class)
class ActionLinkFromStartTest {

    /**
     * Read anew on each access. If the test application is not a GeneratedApplication, or its
     * component not an ApplicationComponent, the casts throw.
     */
    private val component: ApplicationComponent
        get() = (RuntimeEnvironment.getApplication() as GeneratedApplication).generatedComponent() as ApplicationComponent

    /**
     * Builds a new service proxy from coreRetrofit.get() on each call, so every request goes
     * through the app's configured network stack.
     */
    private inline fun <reified T> api(): T = component.coreRetrofit.get().create(T::class.java)

    /**
     * A 15-second cap. AppRunner.call fails the test if the block gives no result in that time,
     * and it rethrows any exception the block throws.
     */
    private fun <T> call(block: suspend () -> T): T = AppRunner.call(15_000, block)

    /** Signs in as the phone screens do (temporary subscriber, texted code) and picks an address for LEGACY. */
    private fun signInWithAnAddress(phone: String) = call {
        // Done first because it sets the BackendUrls property to the server's base URL. It returns
        // the running server if there is one, so lastCode later reads from the same server.
        val backend = AppRunner.startBackend()
        // The temporary subscriber's token is stored as the fallback token before the phone calls.
        // The !! makes the test fail at once if the response has no data.
        AuthStorage.fallbackToken.set(api<SubscriberApi>().getTemporarySubscriber().data!!.token)
        api<AuthenticationApi>().registerPhone(RegisterPhoneRequest(phone))
        // Verifies with the code the server last recorded for this phone. The returned
        // subscriber's token becomes the access token for the address and cart calls below.
        AuthStorage.accessToken.set(api<AuthenticationApi>().verifyPhone(VerifyPhoneRequest(phone, backend.lastCode(phone))).data!!.subscriber!!.token)
        val addressId = api<AddressesApi>().createAddress(
            AddressRequestModel(address = "Moda Cd. 1", locationId = 340101, type = AddressType.HOME, addressName = "Home", lat = 40.98, lng = 29.03)
        ).data!!.createdAddressId!!
        // The address is set on the LEGACY cart, the same service that cartProducts() reads.
        api<BisuCartApi>().updateAddress(Service.LEGACY, UpdateCartAddressRequest(addressId))
    }

    /**
     * Flattens every cart item's item list (a null list counts as empty) into product ids. For
     * example, a cart with one item holding p-kaynak-19 gives ["p-kaynak-19"], and an empty cart
     * gives [].
     */
    private fun cartProducts(): List<String?> = call {
        api<BisuCartApi>().getCart(Service.LEGACY).data!!.cart!!.cartItems.orEmpty().flatMap { it.items.orEmpty() }.map { it.id }
    }

    @Test
    fun anActionLinkPutsItsProductInTheCart() {
        signInWithAnAddress("5307006633")

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("bisu://bisu/action/add-demijohn"))
        // setup() runs the handler through its start. Whatever activity it starts is recorded by
        // its shadow rather than launched.
        val handler = Robolectric.buildActivity(DeepLinkHandlerActivity::class.java, link).setup().get()
        val forwarded = shadowOf(handler).nextStartedActivity
        assertEquals(MainActivity::class.java.name, forwarded.component!!.className)
        assertEquals("bisu://bisu/action/add-demijohn", forwarded.dataString)
        // The handler must not stay on the back stack after forwarding; the link has to arrive
        // unchanged in MainActivity's intent.
        assertTrue(handler.isFinishing)

        // Reuses the running server and re-sets the URL property before MainActivity starts.
        AppRunner.startBackend()
        Robolectric.buildActivity(MainActivity::class.java, forwarded).setup()
        // Each poll is a network call (call() inside idleUntil). The check needs exactly this one
        // product, so a duplicate or a second product would fail it.
        assertTrue(AppRunner.idleUntil { cartProducts() == listOf("p-kaynak-19") })
    }
}
