package cart

import app.cart.repository.CartRepository
import app.domain.cart.EmptyCartUseCase
import app.domain.cart.GetRecommendedProductsUseCase
import app.domain.cart.RemoveStockOutCartProductsUseCase
import app.domain.cart.UpdateCartProductUseCase
import app.errors.NetworkException
import app.model.LoadState
import ixlato.mobi.waterboyandroid.AppRunner.build
import ixlato.mobi.waterboyandroid.AppRunner.call
import cart.ui.ProceedStepCoroutine
import ixlato.mobi.waterboyandroid.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import productlist.toProductViewItems
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.domain.model.CartItem
import tr.com.selrerix.app.bisu.domain.model.Product
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel
import tr.com.selrerix.app.core.domain.model.Service

/**
 * The cart's rules, through the app's own use cases and local cart against the backend stand-in:
 * totals from quantities, the minimum order, quantities and the service switch, stock-out products
 * and recommended products. Prices of the stand-in's catalogue: apple 35, banana 65, tomato 30
 * (market, minimum order 150), Kaynak 19 L 55 (water).
 */
@RunWith(RobolectricTestRunner::class)
class CartRulesTest {

    private lateinit var update: UpdateCartProductUseCase
    private lateinit var localCart: CartRepository

    @Before
    fun startApp() {
        // The app's start fetches the subscriber token the cart calls use.
        AppRunner.awaitFirstScreen(AppRunner.launch().get())
        update = build()
        localCart = build()
        val empty = build<EmptyCartUseCase>()
        call { empty(Service.LMD) }
        call { empty(Service.LEGACY) }
    }

    private fun cart(): Cart = call { localCart.fetchCart() }!!

    private fun quantityOf(productId: String) = cart().getProducts().find { it.id == productId }?.quantity

    @Test
    fun totalsFollowTheQuantities() {
        assertTrue(call { update(Service.LMD, "m-apple", 3) } is LoadState.Success)
        assertEquals(3, quantityOf("m-apple"))
        assertEquals(105.0, cart().cartPrice!!, 0.001)

        call { update(Service.LMD, "m-banana", 2) }
        assertEquals(235.0, cart().cartPrice!!, 0.001)

        // A new quantity replaces the old one; 0 removes the product.
        call { update(Service.LMD, "m-apple", 1) }
        assertEquals(1, quantityOf("m-apple"))
        assertEquals(165.0, cart().cartPrice!!, 0.001)
        call { update(Service.LMD, "m-banana", 0) }
        assertNull(quantityOf("m-banana"))
        assertEquals(35.0, cart().cartPrice!!, 0.001)
    }

    @Test
    fun minimumOrderStopsTheProceedStep() {
        call { update(Service.LMD, "m-apple", 3) }
        val viewModel = build<BisuCartViewModel>()
        AppRunner.idleUntil { viewModel.stateFlow.value.cart?.cartPrice == 105.0 }
        assertEquals(150.0, viewModel.stateFlow.value.cart!!.minPrice!!, 0.001)

        // Below the minimum: the minimum order dialog is asked for and the steps stop.
        var dialogAsked = false
        viewModel.showDeleteMode.observeForever { dialogAsked = true }
        assertEquals(false, (call { ProceedStepCoroutine(viewModel).run() } as LoadState.Success).data)
        assertTrue(dialogAsked)

        // Reaching the minimum exactly is enough: 5 tomatoes at 30 make 150.
        call { update(Service.LMD, "m-apple", 0) }
        call { update(Service.LMD, "m-tomato", 5) }
        AppRunner.idleUntil { viewModel.stateFlow.value.cart?.cartPrice == 150.0 }
        assertEquals(true, (call { ProceedStepCoroutine(viewModel).run() } as LoadState.Success).data)
    }

    @Test
    fun productsOfAnotherServiceAskForASwitch() {
        call { update(Service.LMD, "m-apple", 1) }
        assertFalse(call { update.isServiceSwitchNeeded(Service.LMD) })
        assertTrue(call { update.isServiceSwitchNeeded(Service.LEGACY) })

        val result = call { update(Service.LEGACY, "p-kaynak-19", 1) }
        assertTrue((result as LoadState.Error).exception is NetworkException)
        // Neither cart was touched.
        assertEquals(Service.LMD, cart().service)
        assertEquals(listOf("m-apple"), cart().getProducts().map { it.id })
    }

    @Test
    fun pendingQuantitiesMarkTheirProducts() {
        call { update(Service.LMD, "m-apple", 1) }
        localCart.addToCart("m-apple", 4)
        assertEquals(4, cart().getProducts().single().loadingState!!.value)
        localCart.removeFromCart("m-apple")
        assertNull(cart().getProducts().single().loadingState)
    }

    @Test
    fun stockOutProductsAreRemoved() {
        call { update(Service.LMD, "m-apple", 1) }
        val withStockOut = cart().copy(
            cartItems = listOf(
                CartItem(
                    items = listOf(
                        Product("m-apple", quantity = 1),
                        Product("m-tomato", quantity = 2, isStockOut = true)
                    )
                )
            )
        )
        call { localCart.saveCart(withStockOut) }
        assertTrue(build<BisuCartViewModel>().hasSelectedProducts(withStockOut))

        val removed = call { build<RemoveStockOutCartProductsUseCase>()(Service.LMD) }
        // The stock-out products are told of; the cart is the server's again, without them.
        assertEquals(listOf("m-tomato"), (removed as LoadState.Success).data.flatMap { it.items!! }.map { it.id })
        assertEquals(listOf("m-apple"), cart().getProducts().map { it.id })
        assertFalse(build<BisuCartViewModel>().hasSelectedProducts(cart()))
    }

    @Test
    fun recommendedProductsAreForTheMarketCartOnly() {
        val recommended = build<GetRecommendedProductsUseCase>()
        call { update(Service.LEGACY, "p-kaynak-19", 1) }
        assertEquals(emptyList<Product>(), (call { recommended() } as LoadState.Success).data)

        call { build<EmptyCartUseCase>()(Service.LEGACY) }
        call { update(Service.LMD, "m-apple", 2) }
        val products = (call { recommended() } as LoadState.Success).data
        assertTrue(products.isNotEmpty())
        assertTrue(products.none { it.id == "m-apple" })

        // Shown with the cart's quantities: the apple with 2, the others with 0.
        val shown = (products + Product("m-apple")).toProductViewItems(cart())
        assertEquals(2, shown.single { it.id == "m-apple" }.quantity)
        assertTrue(shown.filter { it.id != "m-apple" }.all { it.quantity == 0 })
    }
}
