package cart

import android.net.Uri
import android.os.Looper
import app.cart.repository.CartRepository
import app.domain.cart.EmptyCartUseCase
import app.domain.cart.UpdateCartProductUseCase
import app.model.LoadState
import ixlato.mobi.waterboyandroid.AppRunner.build
import ixlato.mobi.waterboyandroid.AppRunner.call
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository2.CartApi
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardFinalFragment
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardIntroFragment
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardSelectionFragment
import tr.com.selrerix.app.core.domain.model.AddressRequestModel
import tr.com.selrerix.app.core.domain.model.AddressType
import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.core.domain.model.Service
import usecase.address.CreateAddressUseCase
import java.util.concurrent.TimeUnit

/**
 * J13, from the app's start: a water cart at an address the stand-in asks about deposits for leads
 * to the deposit wizard; the form's row (brand, bottle kind, quantity) is sent to the cart, whose
 * answer the final step shows before the wizard ends.
 */
@RunWith(RobolectricTestRunner::class)
class DepositWizardJobTest {

    @Test
    fun declareDeposits() {
        val activity = AppRunner.launch().get() as MainActivity
        AppRunner.awaitFirstScreen(activity)
        AppRunner.logIn("5304445566")
        call { build<EmptyCartUseCase>()(Service.LEGACY) }
        // An address in Moda, set on the water cart, and two 19 L demijohns of Kaynak.
        val address = call {
            build<CreateAddressUseCase>().create(
                AddressRequestModel(address = "Moda Cd. 1", locationId = 340101, type = AddressType.HOME, fullName = "Deniz", addressName = "Home")
            )
        } as LoadState.Success
        val cartAtAddress = call { build<CartApi>().removeItem(address.data.id, Service.LEGACY) } as LoadState.Success
        call { build<CartRepository>().saveCart(cartAtAddress.data) }
        call { build<UpdateCartProductUseCase>()(Service.LEGACY, "p-kaynak-19", 2) }

        // The cart screen asks the stand-in whether deposits are to be declared at the cart's
        // address (on its start and when the active address changes): they are, the wizard opens.
        activity.navController.navigate(Uri.parse("bisu://bisu/cart"))
        AppRunner.reach(activity, R.id.bisuDepositWizardIntroFragment)

        // The intro's "yes" goes on to the form.
        AppRunner.shown<BisuDepositWizardIntroFragment>(activity).binding.buttonConfirm.performClick()
        AppRunner.reach(activity, R.id.bisuDepositWizardSelectionFragment)
        val form = AppRunner.shown<BisuDepositWizardSelectionFragment>(activity).viewModel
        assertTrue(AppRunner.idleUntil { form.brands.isNotEmpty() && form.categories.isNotEmpty() })
        form.showBrands(0)
        form.selectBrand(form.brands.first().name!!)
        form.showCategories(0)
        call { form.selectCategory(form.categories.first()) }
        form.scheduleDepositUpdate(0, 2)
        assertTrue(AppRunner.idleUntil { form.depositsState.value.single().quantity == 2 })
        AppRunner.shown<BisuDepositWizardSelectionFragment>(activity).binding.primaryButton.performClick()

        AppRunner.reach(activity, R.id.bisuDepositWizardFinalFragment)
        val final = AppRunner.shown<BisuDepositWizardFinalFragment>(activity).viewModel
        assertTrue(AppRunner.idleUntil { final.state.value?.hasProducts == true })
        assertEquals("Deposits updated", final.state.value!!.brandId)
        // Three seconds later the wizard ends.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        AppRunner.reach(activity, R.id.bisuDepositWizardIntroFragment)
    }
}
