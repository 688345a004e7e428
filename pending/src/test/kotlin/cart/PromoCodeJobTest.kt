package cart

import app.domain.cart.EmptyCartUseCase
import app.domain.cart.UpdateCartProductUseCase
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
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.applypromocode.BisuApplyPromoCodeDialogFragment
import tr.com.selrerix.app.bisu.presentation.screen.cart.campaigns.BisuLansaTraFragment
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment
import tr.com.selrerix.app.core.domain.model.Service

/**
 * J15, from the app's start with a logged-in user: a promo code is applied (a wrong one is told
 * under the field) and opens its campaign; then the cart's campaign is chosen on the campaign
 * selection screen and lowers the cart's price.
 */
@RunWith(RobolectricTestRunner::class)
class PromoCodeJobTest {

    @Test
    fun applyAPromoCodeThenChooseTheCartCampaign() {
        val activity = AppRunner.launch().get()
        AppRunner.awaitFirstScreen(activity)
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
        promo.openCampaign()
        CartTestApp.reach(activity, R.id.bisuCampaignDetailFragment)

        // The cart's campaign selection now offers the unlocked campaign.
        CartTestApp.open(activity, "bisu://bisu/cart", R.id.bisuCartFragment)
        val cart = CartTestApp.shown<BisuCartFragment>(activity).viewModel
        assertTrue(AppRunner.idleUntil { cart.stateFlow.value.cart?.campaigns.orEmpty().any { it.id == "cmp-welcome" } })
        val fullPrice = cart.stateFlow.value.cart!!.price!!
        activity.navController.navigate(R.id.action_bisuCartFragment_to_bisuLansaTraFragment)
        CartTestApp.reach(activity, R.id.bisuLansaTraFragment)
        val selection = CartTestApp.shown<BisuLansaTraFragment>(activity)
        AppRunner.idleUntil { selection.viewModel.campaigns.value.orEmpty().isNotEmpty() }
        val welcome = selection.viewModel.campaigns.value!!.single { it.value.id == "cmp-welcome" }
        selection.handleSelection(welcome)
        selection.viewModel.applyCampaign()
        CartTestApp.reach(activity, R.id.bisuCartFragment)
        assertTrue(AppRunner.idleUntil { cart.stateFlow.value.cart?.campaign?.id == "cmp-welcome" })
        assertTrue(cart.stateFlow.value.cart!!.price!! < fullPrice)
    }
}
