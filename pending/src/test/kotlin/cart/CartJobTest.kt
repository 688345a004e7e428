package cart

import app.domain.cart.EmptyCartUseCase
import app.domain.cart.UpdateCartProductUseCase
import cart.CartTestApp.build
import cart.CartTestApp.call
import cart.ui.ProceedFollowUpCoroutine
import cart.ui.ProceedStepCoroutine
import cart.ui.fetchRecommendedProducts
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment
import tr.com.selrerix.app.core.domain.model.Service

/**
 * J11: the cart screen, from the app's start: it shows the cart of the backend stand-in, changes a
 * quantity, offers recommended products, tells of the minimum order and deletes the ticked
 * products down to the empty cart.
 */
@RunWith(RobolectricTestRunner::class)
class CartJobTest {

    @Test
    fun viewChangeAndEmptyTheCart() {
        val activity = AppRunner.launch().get()
        AppRunner.awaitFirstScreen(activity)
        call { build<EmptyCartUseCase>()(Service.LMD) }
        // Two apples, added as the product screens add them.
        call { build<UpdateCartProductUseCase>()(Service.LMD, "m-apple", 2) }

        CartTestApp.open(activity, "bisu://bisu/cart", R.id.bisuCartFragment)
        val fragment = CartTestApp.shown<BisuCartFragment>(activity)
        val viewModel = fragment.viewModel
        assertTrue(AppRunner.idleUntil { viewModel.stateFlow.value.cart?.cartPrice == 70.0 })
        assertEquals(1, fragment.brandAdapter.itemCount)

        // A new quantity from the row's stepper: 4 apples make 140.
        viewModel.updateProductQuantity(4, "m-apple")
        assertTrue(AppRunner.idleUntil { viewModel.stateFlow.value.cart?.cartPrice == 140.0 })

        // Recommended products: market products not in the cart.
        viewModel.launchDefault { viewModel.fetchRecommendedProducts() }
        assertTrue(AppRunner.idleUntil { !viewModel.stateFlow.value.recommendedProducts.isNullOrEmpty() })
        assertTrue(viewModel.stateFlow.value.recommendedProducts!!.none { it.id == "m-apple" })

        // 140 is under the minimum order of 150: proceeding opens the minimum order dialog.
        viewModel.launchChained(ProceedStepCoroutine(viewModel), ProceedFollowUpCoroutine(viewModel))
        CartTestApp.reach(activity, R.id.bisuMinOrderAmountDialog)
        activity.navController.navigateUp()
        CartTestApp.reach(activity, R.id.bisuCartFragment)

        // Delete mode: the apples are ticked and deleted; the cart is empty.
        viewModel.stateFlow.update { it.copy(isDeleteProductsEnabled = true, checkedDeleteProductIds = setOf("m-apple")) }
        viewModel.launch { viewModel.deleteProducts() }
        assertTrue(AppRunner.idleUntil { viewModel.stateFlow.value.cart?.cartItems.isNullOrEmpty() })
        assertFalse(viewModel.stateFlow.value.isDeleteProductsEnabled)
        AppRunner.idleUntil { fragment.brandAdapter.itemCount == 0 }
        assertEquals(0, fragment.brandAdapter.itemCount)
    }
}
