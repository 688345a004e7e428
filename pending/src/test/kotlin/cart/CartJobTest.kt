package cart

import android.os.Looper
import android.view.View
import app.binding.CartBinding2
import app.domain.cart.EmptyCartUseCase
import app.domain.cart.UpdateCartProductUseCase
import ixlato.mobi.waterboyandroid.AppRunner.build
import ixlato.mobi.waterboyandroid.AppRunner.call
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
import org.robolectric.Shadows.shadowOf
import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment
import tr.com.selrerix.app.bisu.presentation.screen.cart.min_order_amount_dialog.BisuMinOrderAmountDialog
import tr.com.selrerix.app.bisu.presentation.screen.cart.slots.BisuSlotsDialogFragment
import tr.com.selrerix.app.bisu.presentation.screen.cart.slots.SlotViewData
import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.core.domain.model.Service
import java.util.concurrent.TimeUnit

/**
 * J11: the cart screen, from the app's start: it shows the cart of the backend stand-in, changes a
 * quantity, offers recommended products; its proceed button asks for a delivery slot first, then
 * tells of the minimum order; the ticked products are deleted down to the empty cart.
 */
@RunWith(RobolectricTestRunner::class)
class CartJobTest {

    @Test
    fun viewChangeAndEmptyTheCart() {
        val activity = AppRunner.launch().get() as MainActivity
        AppRunner.awaitFirstScreen(activity)
        call { build<EmptyCartUseCase>()(Service.LMD) }
        // Two apples, added as the product screens add them.
        call { build<UpdateCartProductUseCase>()(Service.LMD, "m-apple", 2) }

        AppRunner.open(activity, "bisu://bisu/cart", R.id.bisuCartFragment)
        val fragment = AppRunner.shown<BisuCartFragment>(activity)
        val binding = fragment.binding as CartBinding2
        val viewModel = fragment.viewModel
        assertTrue(AppRunner.idleUntil { viewModel.stateFlow.value.cart?.cartPrice == 70.0 })
        assertEquals(1, fragment.brandAdapter.itemCount)
        assertEquals(View.GONE, binding.emptyLayout.visibility)

        // A new quantity from the row's stepper: 4 apples make 140.
        viewModel.updateProductQuantity(4, "m-apple")
        assertTrue(AppRunner.idleUntil { viewModel.stateFlow.value.cart?.cartPrice == 140.0 })

        // Recommended products: market products not in the cart.
        viewModel.launchDefault { viewModel.fetchRecommendedProducts() }
        assertTrue(AppRunner.idleUntil { !viewModel.stateFlow.value.recommendedProducts.isNullOrEmpty() })
        assertTrue(viewModel.stateFlow.value.recommendedProducts!!.none { it.id == "m-apple" })

        // Proceed (a guest's cart has no delivery slot yet): the slots dialog opens first; a slot is picked there.
        val proceed = binding.cartFooter.binding.tabs.root
        proceed.performClick()
        AppRunner.reach(activity, R.id.bisuSlotsDialogFragment)
        val slots = AppRunner.shown<BisuSlotsDialogFragment>(activity).viewModel
        assertTrue(AppRunner.idleUntil { slots.slotsState.value.isNotEmpty() })
        val slot = slots.slotsState.value.flatMap { it.slots }.first { it.isActive }
        // What a tap on the slot's row sends back to the cart.
        slots.messageEvent.post(slots.json.encodeToString(SlotViewData.serializer(), slot))
        AppRunner.reach(activity, R.id.bisuCartFragment)
        assertTrue(AppRunner.idleUntil { viewModel.stateFlow.value.cart?.slot?.id == slot.id })
        // past the button's debounce
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        proceed.performClick()
        // 140 is under the minimum order of 150: the minimum order dialog; its close button goes back.
        AppRunner.reach(activity, R.id.bisuMinOrderAmountDialog)
        AppRunner.shown<BisuMinOrderAmountDialog>(activity).binding.closeButton.performClick()
        AppRunner.reach(activity, R.id.bisuCartFragment)

        // Delete mode: the apples are ticked and deleted; the cart is empty.
        viewModel.stateFlow.update { it.copy(isDeleteProductsEnabled = true, checkedDeleteProductIds = setOf("m-apple")) }
        viewModel.launch { viewModel.deleteProducts() }
        assertTrue(AppRunner.idleUntil { viewModel.stateFlow.value.cart?.cartItems.isNullOrEmpty() })
        assertFalse(viewModel.stateFlow.value.isDeleteProductsEnabled)
        assertTrue(AppRunner.idleUntil { fragment.brandAdapter.itemCount == 0 && binding.emptyLayout.visibility == View.VISIBLE })
    }
}
