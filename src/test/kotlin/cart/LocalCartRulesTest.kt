package cart

import android.app.Application
import app.data.json.JsonConfigBlock
import app.storage2.MmkvStore
import com.tencent.mmkv.MMKV
import datasource.CartLocalDataSourceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.domain.model.CartItem
import tr.com.selrerix.app.bisu.domain.model.Product
import tr.com.selrerix.app.core.domain.model.Service

/**
 * The local cart: the cart the server last answered is kept in MMKV under "cart", as the app's
 * application component builds it (MmkvStore on MMKV "core" with the app's Json), and the quantities
 * being sent are laid over its products until the server's answer is saved.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalCartRulesTest {

    private lateinit var mmkv: MMKV

    @Before
    fun store() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        mmkv = MMKV.mmkvWithID("core")
        mmkv.clearAll()
    }

    /** A new local cart over the same MMKV, as after a restart of the app. */
    private fun localCart() = CartLocalDataSourceImpl(
        MmkvStore(mmkv, Json(Json.Default, JsonConfigBlock), Dispatchers.IO)
    )

    private val cart = Cart(
        id = "c1",
        service = Service.LMD,
        cartItems = listOf(
            CartItem(items = listOf(
                Product(id = "m-apple", name = "Apple", price = 35.0, quantity = 2),
                Product(id = "m-tomato", name = "Tomato", price = 30.0, quantity = 1, isStockOut = true),
            ))
        ),
        cartPrice = 100.0,
        minPrice = 150.0,
    )

    @Test
    fun savedCartOutlivesTheApp() = runBlocking {
        assertNull(localCart().fetchCart())
        localCart().saveCart(cart)
        val read = localCart().fetchCart()!!
        assertEquals(cart.id, read.id)
        assertEquals(listOf(2, 1), read.getProducts().map { it.quantity })
        assertEquals(100.0, read.cartPrice!!, 0.001)
        assertEquals(true, read.getProducts().single { it.id == "m-tomato" }.isStockOut)
    }

    @Test
    fun pendingQuantityShowsOnItsProductUntilRemoved() = runBlocking {
        val local = localCart()
        local.saveCart(cart)
        local.addToCart("m-apple", 5)
        // a later quantity replaces the earlier one
        local.addToCart("m-apple", 4)
        var products = local.cartEvents.first()!!.getProducts()
        assertEquals(4, products.single { it.id == "m-apple" }.loadingState?.value)
        assertNull(products.single { it.id == "m-tomato" }.loadingState)
        assertEquals(mapOf("m-apple" to 4), local.cartState.value)

        local.removeFromCart("m-apple")
        products = local.fetchCart()!!.getProducts()
        assertNull(products.single { it.id == "m-apple" }.loadingState)
        // the quantities being sent are not stored
        assertEquals(emptyMap<String, Int>(), localCart().cartState.value)
    }

    @Test
    fun savingAgainReachesTheObservers() = runBlocking {
        val local = localCart()
        local.saveCart(cart)
        val events = local.cartEvents
        assertEquals(100.0, events.first()!!.cartPrice!!, 0.001)
        local.saveCart(cart.copy(cartPrice = 170.0))
        assertEquals(170.0, events.first()!!.cartPrice!!, 0.001)
    }
}
