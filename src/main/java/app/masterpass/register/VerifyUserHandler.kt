/*
 * Responds to a verify-user result by navigating to the OTP dialog. The method's name and the
 * reference number are passed as the action's arguments.
 */
package app.masterpass.register

import tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.register.BisuMasterpassRegisterCardDialogFragment
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult

class VerifyUserHandler(private val fragment: BisuMasterpassRegisterCardDialogFragment) : (MasterpassResult.VerifyUser) -> Unit {

    override fun invoke(verifyUser: MasterpassResult.VerifyUser) {
        fragment.openUrl(
            BisuMasterpassRegisterCardDirections.ToOtpDialogAction(
                method = verifyUser.method.name,
                referenceNo = verifyUser.refNo
            )
        )
    }
}
