package cart

import app.domain.cart.EmptyCartUseCase
import app.domain.cart.FetchCartUseCase
import app.domain.cart.UpdateCartProductUseCase
import app.binding.CartBinding2
import app.model.LoadState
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
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.applypromocode.BisuApplyPromoCodeDialogFragment
import tr.com.selrerix.app.bisu.presentation.screen.cart.campaigns.BisuLansaTraFragment
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment
import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.core.domain.model.Service

/**
 * From the app's start with a logged-in user: a promo code is applied (a wrong one is told
 * under the field) and unlocks its campaign; then the cart screen's campaign card opens the
 * campaign selection, where the campaign chosen lowers the cart's price.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PromoCodeJobTest {

    private fun cart(): Cart = (call { build<FetchCartUseCase>()(Service.LMD) } as LoadState.Success).data

    @Test
    fun applyAPromoCodeThenChooseTheCartCampaign() {
        val activity = AppRunner.launch().get() as MainActivity
        val firstScreen = AppRunner.awaitFirstScreen(activity)!!
        AppRunner.logIn("5301112233")
        call { build<EmptyCartUseCase>()(Service.LMD) }
        // 105 reaches the welcome campaign's target of 100.
        call { build<UpdateCartProductUseCase>()(Service.LMD, "m-apple", 3) }

        activity.navController.navigate(R.id.action_global_bisuApplyPromoCodeDialogFragment)
        AppRunner.reach(activity, R.id.bisuApplyPromoCodeDialogFragment)
        val dialog = AppRunner.shown<BisuApplyPromoCodeDialogFragment>(activity)
        val promo = dialog.viewModel

        // A code typed into the field, then the apply button; a wrong code is told under the field.
        dialog.binding.codeInput.setText("NOT-A-CODE")
        dialog.binding.confirmButton.performClick()
        assertTrue(AppRunner.idleUntil { promo.viewData.value.errorText != null })

        dialog.binding.codeInput.setText("WELCOME25")
        dialog.binding.confirmButton.performClick()
        assertTrue(AppRunner.idleUntil { promo.viewData.value.isPromoCodeApplied })
        assertEquals("cmp-welcome", promo.viewData.value.campaign?.id)
        activity.navController.navigateUp()
        AppRunner.reach(activity, firstScreen)

        // The cart now offers the unlocked campaign: on the cart screen, its campaign card opens the selection.
        assertTrue(cart().campaigns.orEmpty().any { it.id == "cmp-welcome" })
        val fullPrice = cart().price!!
        AppRunner.open(activity, "bisu://bisu/cart", R.id.bisuCartFragment)
        val cartScreen = AppRunner.shown<BisuCartFragment>(activity)
        assertTrue(AppRunner.idleUntil { cartScreen.viewModel.stateFlow.value.cart?.cartItems?.isNotEmpty() == true })
        // Signed in, with items: neither the guest's texts nor the empty cart's show over them.
        val screen = cartScreen.binding as CartBinding2
        assertTrue(AppRunner.idleUntil { screen.recyclerView.isShown })
        assertFalse(screen.totalText.isShown || screen.priceText.isShown || screen.emptyTitleText.isShown || screen.primaryButton.isShown)
        cartScreen.binding.cardView.performClick()
        AppRunner.reach(activity, R.id.bisuLansaTraFragment)
        val selection = AppRunner.shown<BisuLansaTraFragment>(activity)
        // The campaigns' rows, laid out: the welcome campaign's row is tapped, then the apply button.
        val rows = selection.binding.list
        assertTrue(AppRunner.idleUntil { seenText(rows, "Welcome: 25 TL off") != null })
        seenText(rows, "Welcome: 25 TL off")!!.performClick()
        assertTrue(AppRunner.idleUntil { selection.viewModel.campaigns.value!!.single { it.item.id == "cmp-welcome" }.selected })
        AppRunner.tap(selection.binding.primaryButton, "the apply button")
        // Applied, the selection closes.
        AppRunner.reach(activity, R.id.bisuCartFragment)
        assertEquals("cmp-welcome", cart().campaign?.id)
        assertTrue(cart().price!! < fullPrice)

        // The cart's price summary, tapped, shows its price details with the campaign's discount line.
        val cartAgain = AppRunner.shown<BisuCartFragment>(activity)
        val footer = (cartAgain.binding as CartBinding2).cartFooter
        assertTrue(AppRunner.idleUntil { cartAgain.viewModel.stateFlow.value.cart?.campaign?.id == "cmp-welcome" })
        assertTrue(AppRunner.idleUntil { footer.isShown && footer.binding.rootLayout.height > 0 })
        footer.binding.rootLayout.performClick()
        assertTrue(AppRunner.idleUntil { seenText(footer.binding.recyclerView, "Campaign discount") != null })
        AppRunner.screenshot(footer, "cart-campaign-discount")
    }
}
