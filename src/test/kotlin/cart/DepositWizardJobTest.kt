package cart

import android.net.Uri
import android.os.Looper
import app.cart.repository.CartRepository
import app.domain.cart.EmptyCartUseCase
import app.domain.cart.UpdateCartProductUseCase
import android.view.View
import app.binding.SingleDepositBinding
import app.model.LoadState
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getRecyclerView
import ixlato.mobi.waterboyandroid.AppRunner.build
import ixlato.mobi.waterboyandroid.AppRunner.call
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import repository2.CartApi
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardFinalFragment
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardIntroFragment
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardSelectionFragment
import tr.com.selrerix.app.core.domain.model.AddressRequestModel
import tr.com.selrerix.app.core.domain.model.AddressType
import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.library.android.helper.BindingHolder
import usecase.address.CreateAddressUseCase
import java.util.concurrent.TimeUnit

/**
 * From the app's start: a water cart at an address the stand-in asks about deposits for leads
 * to the deposit wizard; the form's row (brand, bottle kind, quantity) is sent to the cart, whose
 * answer the final step shows before the wizard ends, back at the cart.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DepositWizardJobTest {

    @Test
    fun declareDeposits() {
        val activity = AppRunner.signedIn("5304445566")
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
        val formScreen = AppRunner.shown<BisuDepositWizardSelectionFragment>(activity)
        val form = formScreen.viewModel
        assertTrue(AppRunner.idleUntil { form.brands.isNotEmpty() && form.categories.isNotEmpty() })
        // The form's row, laid out: its brand field opens the brands' sheet, where the first brand is tapped;
        // its bottle kind field likewise; its plus makes two bottles.
        val brand = form.brands.first().name!!
        AppRunner.tap(row(formScreen).amountInput, "the row's brand field")
        pick(brand)
        assertTrue(AppRunner.idleUntil { row(formScreen).amountInput.text.toString() == brand })
        val category = form.categories.first().name!!
        AppRunner.tap(row(formScreen).descriptionInput, "the row's bottle kind field")
        pick(category)
        assertTrue(AppRunner.idleUntil { row(formScreen).descriptionInput.text.toString() == category })
        AppRunner.tap(row(formScreen).infoIcon, "the row's plus")
        assertTrue(AppRunner.idleUntil { row(formScreen).dateInput.text.toString() == "2" })
        AppRunner.screenshot(activity.window.decorView, "deposit-form")
        AppRunner.tap(formScreen.binding.primaryButton, "the continue button")

        AppRunner.reach(activity, R.id.bisuDepositWizardFinalFragment)
        val final = AppRunner.shown<BisuDepositWizardFinalFragment>(activity).viewModel
        assertTrue(AppRunner.idleUntil { final.state.value?.hasProducts == true })
        assertEquals("Deposits updated", final.state.value!!.brandId)
        // Three seconds later the wizard ends: back to the cart.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        AppRunner.reach(activity, R.id.bisuCartFragment)
    }

    /** The form's first row, as the list lays it out. */
    private fun row(form: BisuDepositWizardSelectionFragment): SingleDepositBinding {
        val rows = form.binding.itemsList
        check(AppRunner.idleUntil { rows.findViewHolderForAdapterPosition(0) != null }) { "no row laid out: ${rows.width}x${rows.height}" }
        return (rows.findViewHolderForAdapterPosition(0) as BindingHolder<*, *>).binding as SingleDepositBinding
    }

    /** Taps the row showing [text] in the list sheet that opened last. */
    private fun pick(text: String) {
        check(AppRunner.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val list = (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView()
        check(AppRunner.idleUntil { seenText(list, text) != null }) { "\"$text\" not seen in the sheet" }
        var row: View = seenText(list, text)!!
        while (row.parent !== list) row = row.parent as View
        row.performClick()
    }
}
