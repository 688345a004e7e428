package deeplink

import android.content.Intent
import android.net.Uri
import app.home.HomeScreens
import ixlato.mobi.waterboyandroid.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.bisu.network.api.BisuCartApi
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.deeplink.DeepLinkHandlerActivity

/**
 * J29 from the program's start: a signed-in person opens bisu://bisu/action/{id}; the deep-link
 * activity hands the link to MainActivity, whose ServiceActionHandler posts the action through the
 * app's own network layer (the DI component's Retrofit) to the backend stand-in, and the cart then
 * holds the link's product.
 */
@RunWith(RobolectricTestRunner::class)
class ActionLinkFromStartTest {

    private fun cartProducts(): List<String?> = AppRunner.call(15_000) {
        AppRunner.api<BisuCartApi>().getCart(Service.LEGACY).data!!.cart!!.cartItems.orEmpty().flatMap { it.items.orEmpty() }.map { it.id }
    }

    @Test
    fun anActionLinkPutsItsProductInTheCart() {
        AppRunner.signInWithAnAddress("5307006633")

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("bisu://bisu/action/add-demijohn"))
        val handler = Robolectric.buildActivity(DeepLinkHandlerActivity::class.java, link).setup().get()
        val forwarded = shadowOf(handler).nextStartedActivity
        assertEquals(MainActivity::class.java.name, forwarded.component!!.className)
        assertEquals("bisu://bisu/action/add-demijohn", forwarded.dataString)
        assertTrue(handler.isFinishing)

        AppRunner.startBackend()
        Robolectric.buildActivity(MainActivity::class.java, forwarded).setup()
        assertTrue(AppRunner.idleUntil { cartProducts() == listOf("p-kaynak-19") })
    }
}
