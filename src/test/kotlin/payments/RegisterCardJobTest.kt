package payments

import app.masterpass.usecase.GetMasterpassCardsUseCase
import app.masterpass.usecase.InitMasterpassUseCase
import app.domain.cart.UpdateCartProductUseCase
import app.drawer.BisuProfileFragmentDirections
import app.model.LoadState
import app.payment.masterpass.MasterpassCardItem
import bisu.network.source.BisuCartRemoteDataSourceImpl
import checkout.CheckoutTestApp
import datasource.CartLocalDataSourceImpl
import repository2.CartApi
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutFragment
import tr.com.selrerix.app.bisu.presentation.screen.payment.selection.BisuPaymentMethodSelectionFragment
import tr.com.selrerix.app.bisu.presentation.screen.profile.paymentmethods.BisuProfilePaymentMethodsFragment
import tr.com.selrerix.app.core.domain.model.PaymentMethodType
import ixlato.mobi.waterboyandroid.AppRunner.build
import ixlato.mobi.waterboyandroid.AppRunner.call
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pelriren.masterpass.management.ServiceClient
import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.otp.BisuMasterpassOtpDialogFragment
import tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.register.BisuMasterpassRegisterCardDialogFragment
import tr.com.selrerix.app.core.domain.model.Service

/**
 * From the app's start: a signed-in user opens the Masterpass register card dialog (the app's
 * NavController is sent to the dialog's destination), fills in the card, registers it, types the
 * one-time code the Masterpass stand-in sent into the OTP dialog, and both dialogs close; the card is
 * then in the user's Masterpass card list, the payment methods list loads it as a row, and picking it
 * at checkout sets it on the cart.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterCardJobTest {

    @Test
    fun registerACardWithItsCode() {
        val activity = AppRunner.signedIn("5301114455")
        // What the list's Masterpass helper does first: the SDK set up from the backend's configuration.
        assertTrue(call { build<InitMasterpassUseCase>().initMasterpass(Service.LMD) } is LoadState.Success)

        activity.navController.navigate(R.id.bisuMasterpassRegisterCardDialogFragment)
        AppRunner.reach(activity, R.id.bisuMasterpassRegisterCardDialogFragment)
        val register = AppRunner.shown<BisuMasterpassRegisterCardDialogFragment>(activity).binding
        register.editTextName.setText("My card")
        register.editTextCardNumber.setText("4111 1111 1111 1111")
        register.editTextExpireDate.setText("1230")
        register.editTextCvv.setText("123")
        assertTrue(AppRunner.idleUntil { register.submitButton.isEnabled })
        assertEquals("12/30", register.editTextExpireDate.text.toString())
        register.submitButton.performClick()

        AppRunner.reach(activity, R.id.bisuMasterpassOtpDialogFragment)
        val otp = AppRunner.shown<BisuMasterpassOtpDialogFragment>(activity).binding
        otp.editTextPin.setText(ServiceClient.lastCode())
        otp.submitButton.performClick()
        val dialogs = setOf(R.id.bisuMasterpassRegisterCardDialogFragment, R.id.bisuMasterpassOtpDialogFragment)
        assertTrue(AppRunner.idleUntil { activity.navController.currentDestination?.id !in dialogs })

        val cards = call { build<GetMasterpassCardsUseCase>().getCards(Service.LMD) } as LoadState.Success
        assertEquals(listOf("My card" to "411111******1111"), cards.data.map { it.name to it.maskedPan })

        // The list loads it: a row in profile → payment methods, and at checkout a tap on it sets it on the cart.
        fillMarketCart()
        val profileList = profilePaymentMethods(activity)
        assertTrue(AppRunner.idleUntil {
            profileList.paymentMethodsAdapter.currentList.any { (it as? MasterpassCardItem)?.card?.maskedPan == "411111******1111" }
        })

        AppRunner.open(activity, "bisu://bisu/cart", R.id.bisuCartFragment)
        activity.navController.navigate(R.id.action_bisuCartFragment_to_bisuCheckoutFragment)
        AppRunner.reach(activity, R.id.bisuCheckoutFragment)
        methodsIn(AppRunner.shown<BisuCheckoutFragment>(activity)).binding.leftPanel.performClick()
        AppRunner.reach(activity, R.id.bisuPaymentMethodSelectionFragment)
        val selection = methodsIn(AppRunner.shown<BisuPaymentMethodSelectionFragment>(activity))
        assertTrue(AppRunner.idleUntil { selection.paymentMethodsAdapter.currentList.any { it is MasterpassCardItem } })
        val row = selection.paymentMethodsAdapter.currentList.indexOfFirst { it is MasterpassCardItem }
        selection.binding.rightList.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        AppRunner.reach(activity, R.id.bisuCheckoutFragment)
        val saved = call { build<BisuCartRemoteDataSourceImpl>().getCart(Service.LMD) } as LoadState.Success
        assertEquals(PaymentMethodType.MASTERPASS, saved.data.paymentMethod?.type)
    }
}
