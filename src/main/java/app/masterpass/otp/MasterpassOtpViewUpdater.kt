/*
 * Pushes OTP view data into the dialog's binding and executes pending bindings at once instead of
 * waiting for the next frame.
 */
package app.masterpass.otp

import tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.otp.BisuMasterpassOtpDialogFragment

class MasterpassOtpViewUpdater(
    private val fragment: BisuMasterpassOtpDialogFragment,
) : (BisuMasterpassOtpViewData) -> Unit {

    override fun invoke(viewData: BisuMasterpassOtpViewData) {
        fragment.binding.apply {
            setViewData(viewData)
            executePendingBindings()
        }
    }
}
