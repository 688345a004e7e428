package tr.com.selrerix.app.deeplink

import android.app.Application
import app.model.LoadState
import app.selrerix.orders.OrdersNetwork
import bisu.network.source.BisuActionDataSourceImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tr.com.selrerix.app.bisu.network.api.BisuCartApi
import tr.com.selrerix.app.bisu.network.model.UpdateCartAddressRequest
import tr.com.selrerix.app.core.domain.model.Service

/**
 * Server action links (bisu://bisu/action/{id}) as the app joins them until MainActivity is in
 * the build: what ServiceActionHandler does with the link's id, the action posted through the
 * action data source and, when the answer asks for it, the cart fetched again, against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActionLinkJobTest {
    private val network = OrdersNetwork()
    private val actions = BisuActionDataSourceImpl(network.apiCall, network.api())

    @After
    fun stop() = network.stop()

    @Test
    fun anActionLinkPutsItsProductInTheCart() = network.call {
        val addressId = network.signInWithAnAddress("5307006611")
        val cartApi = network.api<BisuCartApi>()
        cartApi.updateAddress(Service.LEGACY, UpdateCartAddressRequest(addressId))

        val result = actions.postAction(Service.LEGACY, "add-demijohn") as LoadState.Success
        assertEquals(true, result.data.fetchCart)
        // fetchCart: the handler reloads the cart, which now holds the link's product
        val cart = cartApi.getCart(Service.LEGACY).data!!.cart!!
        assertEquals(listOf("p-kaynak-19"), cart.cartItems.orEmpty().flatMap { it.items.orEmpty() }.map { it.id })
    }

    @Test
    fun aLinkThatIsNoLongerValidIsAnError() = network.call {
        network.signInWithAnAddress("5307006622")
        assertTrue(actions.postAction(Service.LEGACY, "no-such-action") is LoadState.Error)
    }
}
