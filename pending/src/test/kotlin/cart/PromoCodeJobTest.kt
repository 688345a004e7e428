package cart

import app.domain.cart.EmptyCartUseCase
import app.domain.cart.FetchCartUseCase
import app.domain.cart.UpdateCartProductUseCase
import app.model.LoadState
import cart.CartTestApp.build
import cart.CartTestApp.call
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.applypromocode.BisuApplyPromoCodeDialogFragment
import tr.com.selrerix.app.bisu.presentation.screen.cart.campaigns.BisuLansaTraFragment
import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.core.domain.model.Service

/**
 * J15, from the app's start with a logged-in user: a promo code is applied (a wrong one is told
 * under the field) and unlocks its campaign; then the cart's campaign is chosen on the campaign
 * selection screen and lowers the cart's price. (The cart screen, which opens the selection, and
 * the campaign detail screen are still out of the build: the selection is opened by its id and the
 * cart is read as the cart screen reads it, through FetchCartUseCase.)
 */
@RunWith(RobolectricTestRunner::class)
class PromoCodeJobTest {

    private fun cart(): Cart = (call { build<FetchCartUseCase>()(Service.LMD) } as LoadState.Success).data

    @Test
    fun applyAPromoCodeThenChooseTheCartCampaign() {
        val activity = AppRunner.launch().get() as MainActivity
        val firstScreen = AppRunner.awaitFirstScreen(activity)!!
        CartTestApp.logIn()
        call { build<EmptyCartUseCase>()(Service.LMD) }
        // 105 reaches the welcome campaign's target of 100.
        call { build<UpdateCartProductUseCase>()(Service.LMD, "m-apple", 3) }

        activity.navController.navigate(R.id.action_global_bisuApplyPromoCodeDialogFragment)
        CartTestApp.reach(activity, R.id.bisuApplyPromoCodeDialogFragment)
        val promo = CartTestApp.shown<BisuApplyPromoCodeDialogFragment>(activity).viewModel

        // What typing does (PromoCodeTextWatcher), then the apply button.
        promo.viewData.update { it.copy(promoCode = "NOT-A-CODE") }
        promo.applyPromoCode()
        assertTrue(AppRunner.idleUntil { promo.viewData.value.errorText != null })

        promo.viewData.update { it.copy(errorText = null, promoCode = "WELCOME25") }
        promo.applyPromoCode()
        assertTrue(AppRunner.idleUntil { promo.viewData.value.isPromoCodeApplied })
        assertEquals("cmp-welcome", promo.viewData.value.campaign?.id)
        activity.navController.navigateUp()
        CartTestApp.reach(activity, firstScreen)

        // The cart now offers the unlocked campaign.
        assertTrue(cart().campaigns.orEmpty().any { it.id == "cmp-welcome" })
        val fullPrice = cart().price!!
        activity.navController.navigate(R.id.bisuLansaTraFragment)
        CartTestApp.reach(activity, R.id.bisuLansaTraFragment)
        val selection = CartTestApp.shown<BisuLansaTraFragment>(activity)
        AppRunner.idleUntil { selection.viewModel.campaigns.value.orEmpty().isNotEmpty() }
        val welcome = selection.viewModel.campaigns.value!!.single { it.item.id == "cmp-welcome" }
        selection.handleSelection(welcome)
        selection.viewModel.applyCampaign()
        // Applied, the selection closes.
        CartTestApp.reach(activity, firstScreen)
        assertEquals("cmp-welcome", cart().campaign?.id)
        assertTrue(cart().price!! < fullPrice)
    }
}
