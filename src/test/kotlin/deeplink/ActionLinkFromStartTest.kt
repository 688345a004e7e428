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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import support.PastTheIntro
import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.bisu.network.api.BisuCartApi
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.deeplink.DeepLinkHandlerActivity

/**
 * From the program's start: a signed-in person has the app open (its start done: a signed-in
 * person's first start empties the water cart, one of its migration steps) and opens
 * bisu://bisu/action/{id}; the deep-link activity hands the link to MainActivity, whose
 * ServiceActionHandler posts the action through the app's own network layer (the DI component's
 * Retrofit) to the backend stand-in: the cart then holds the link's product and the server's "Added
 * to cart" banner shows. A link the server does not know shows its message.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ActionLinkFromStartTest {

    private fun cartProducts(): List<String?> = AppRunner.call(15_000) {
        AppRunner.api<BisuCartApi>().getCart(Service.LEGACY).data!!.cart!!.cartItems.orEmpty().flatMap { it.items.orEmpty() }.map { it.id }
    }

    @Test
    fun anActionLinkPutsItsProductInTheCart() {
        AppRunner.signInWithAnAddress("5307006633")
        val controller = AppRunner.launch()
        val main = controller.get() as MainActivity
        AppRunner.awaitFirstScreen(main)
        assertTrue(AppRunner.settle())

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("bisu://bisu/action/add-demijohn"))
        val handler = Robolectric.buildActivity(DeepLinkHandlerActivity::class.java, link).setup().get()
        val forwarded = shadowOf(handler).nextStartedActivity
        assertEquals(MainActivity::class.java.name, forwarded.component!!.className)
        assertEquals("bisu://bisu/action/add-demijohn", forwarded.dataString)
        assertTrue(handler.isFinishing)

        controller.newIntent(forwarded)
        assertTrue(AppRunner.idleUntil { cartProducts() == listOf("p-kaynak-19") })
        assertTrue("the server's banner shows", AppRunner.idleUntil(10_000) { "Added to cart" in shownTexts(main) })
        AppRunner.screenshot(main.window.decorView, "action-link-added-to-cart")

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("bisu://bisu/action/gone-campaign")))
        assertTrue("the server's message shows", AppRunner.idleUntil(10_000) {
            "This link is no longer valid." in shownTexts(main) || ShadowToast.getTextOfLatestToast() == "This link is no longer valid."
        })
    }

    private fun shownTexts(activity: MainActivity): List<String> = PastTheIntro.texts(activity.window.decorView)
}
