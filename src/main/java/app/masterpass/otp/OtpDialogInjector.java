/*
 * Hilt component entry point that fills the OTP dialog fragment's injected members.
 */
package app.masterpass.otp;

import tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.otp.BisuMasterpassOtpDialogFragment;

public interface OtpDialogInjector {
    void injectOtpDialog(BisuMasterpassOtpDialogFragment fragment);
}
