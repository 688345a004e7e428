package payments

import app.masterpass.usecase.GetMasterpassCardsUseCase
import app.masterpass.usecase.InitMasterpassUseCase
import app.model.LoadState
import ixlato.mobi.waterboyandroid.AppRunner.build
import ixlato.mobi.waterboyandroid.AppRunner.call
import ixlato.mobi.waterboyandroid.AppRunner.logIn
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
 * J18 from the app's start: a signed-in user opens the Masterpass register card dialog (as the
 * payment methods list does; the list itself is still out of the build, so the app's NavController
 * is sent to the dialog's destination), fills in the card, registers it, types the one-time code the
 * Masterpass stand-in sent into the OTP dialog, and both dialogs close; the card is then in the
 * user's Masterpass card list.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterCardJobTest {

    @Test
    fun registerACardWithItsCode() {
        val activity = AppRunner.launch().get() as MainActivity
        AppRunner.awaitFirstScreen(activity)
        logIn("5301114455")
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
    }
}
