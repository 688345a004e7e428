package cart

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import app.binding.CartBinding2
import app.binding.CartItemBinding
import app.binding.CheckBoxRowBinding
import app.domain.cart.EmptyCartUseCase
import app.domain.cart.UpdateCartProductUseCase
import app.home.ComposeNodes
import ixlato.mobi.waterboyandroid.AppRunner.build
import ixlato.mobi.waterboyandroid.AppRunner.call
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment
import tr.com.selrerix.app.bisu.presentation.screen.cart.min_order_amount_dialog.BisuMinOrderAmountDialog
import tr.com.selrerix.app.bisu.presentation.screen.cart.slots.BisuSlotsDialogFragment
import tr.com.selrerix.app.bisu.presentation.screen.cart.slots.SlotViewData
import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.library.android.helper.BindingHolder
import java.util.concurrent.TimeUnit

/**
 * The cart screen, from the app's start: it shows the cart of the backend stand-in and the
 * recommended products; the row's stepper changes a quantity; its proceed button asks for a delivery
 * slot first, then tells of the minimum order; the ticked product is deleted down to the empty cart.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        val state = fragment.viewModel.stateFlow
        // The screen's own loads (the cart, the address lookup, the recommended products) end first:
        // a reply of the cart's first load that lands after a change would put the older cart back.
        assertTrue(AppRunner.settle())
        assertEquals(70.0, state.value.cart?.cartPrice)
        // With items, the empty cart's texts do not show over them.
        assertFalse(binding.emptyTitleText.isShown || binding.primaryButton.isShown)
        AppRunner.screenshot(activity.window.decorView, "cart-full")
        // Recommended products: market products not in the cart, in the row below it.
        val recommended = ComposeNodes.texts(binding.composeView)
        assertTrue(recommended.toString(), "Banana 1 kg" in recommended && "Apple 1 kg" !in recommended)

        // The apples' row: its stepper's plus makes 3 apples, 105.
        val group = row<CartItemBinding>(binding.recyclerView)
        val product = row<CheckBoxRowBinding>(group.optionsList)
        val stepper = ComposeNodes.all(product.composeView)
        ComposeNodes.tap(stepper.drop(stepper.indexOfFirst { ComposeNodes.text(it) == "2" })
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null })
        assertTrue(AppRunner.idleUntil { state.value.cart?.cartPrice == 105.0 })
        // The bottom bar's cart tab counts the cart's products (one: the apples), on the selected tab's colours.
        val badge = { activity.binding.bottomNavigation.findViewWithTag<TextView>("CART_BADGE_TAG") }
        assertTrue(AppRunner.idleUntil { badge()?.text?.toString() == "1" })
        assertTrue(badge()!!.isShown && badge()!!.height > 0)
        AppRunner.screenshot(activity.binding.bottomNavigation, "cart-badge")

        // Proceed (a guest's cart has no delivery slot yet): the slots dialog opens first; a slot is picked there.
        val proceed = binding.cartFooter.binding.tabs.root
        proceed.performClick()
        AppRunner.reach(activity, R.id.bisuSlotsDialogFragment)
        val slots = AppRunner.shown<BisuSlotsDialogFragment>(activity).viewModel
        assertTrue(AppRunner.idleUntil { slots.slotsState.value.isNotEmpty() })
        // a slot is tapped once the dialog shows the days (its list is diffed off the main thread)
        assertTrue(AppRunner.idleUntil { AppRunner.shown<BisuSlotsDialogFragment>(activity).dateSlotsAdapter.currentList.isNotEmpty() })
        val slot = slots.slotsState.value.flatMap { it.slots }.first { it.isActive }
        // What a tap on the slot's row sends back to the cart.
        slots.messageEvent.post(slots.json.encodeToString(SlotViewData.serializer(), slot))
        AppRunner.reach(activity, R.id.bisuCartFragment)
        assertTrue(AppRunner.idleUntil { state.value.cart?.slot?.id == slot.id })
        // past the button's debounce
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        proceed.performClick()
        // 105 is under the minimum order of 150: the minimum order dialog; its close button goes back.
        AppRunner.reach(activity, R.id.bisuMinOrderAmountDialog)
        AppRunner.shown<BisuMinOrderAmountDialog>(activity).binding.closeButton.performClick()
        AppRunner.reach(activity, R.id.bisuCartFragment)

        // Delete mode from the group's header, the apples ticked, its button deletes them: the cart is empty.
        row<CartItemBinding>(binding.recyclerView).brandImage.performClick()
        assertTrue(AppRunner.idleUntil { state.value.isDeleteProductsEnabled })
        // the lists diff off the main thread: the row acts on delete mode once it is bound again with it
        assertTrue(AppRunner.idleUntil { row<CartItemBinding>(binding.recyclerView).viewModel.isDeleteProductsEnabled })
        row<CheckBoxRowBinding>(row<CartItemBinding>(binding.recyclerView).optionsList).checkBox.performClick()
        assertEquals(setOf("m-apple"), state.value.checkedDeleteProductIds)
        row<CartItemBinding>(binding.recyclerView).addProductButton.performClick()
        assertTrue(AppRunner.idleUntil { state.value.cart?.cartItems.isNullOrEmpty() })
        assertFalse(state.value.isDeleteProductsEnabled)
        assertTrue(AppRunner.idleUntil { fragment.brandAdapter.itemCount == 0 && binding.emptyTitleText.isShown && binding.emptyTitleText.height > 0 })
        // an empty cart hides the badge
        assertTrue(AppRunner.idleUntil { badge()?.visibility == View.GONE })
    }

    /** The binding of the first row the list shows. */
    @Suppress("UNCHECKED_CAST")
    private fun <B> row(list: RecyclerView): B {
        check(AppRunner.idleUntil { list.findViewHolderForAdapterPosition(0) != null }) { "no row shown: ${list.width}x${list.height}" }
        return (list.findViewHolderForAdapterPosition(0) as BindingHolder<*, *>).binding as B
    }
}
