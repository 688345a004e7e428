/*
 * Forwards each OTP text change to the Galrator OTP view model, sending the field's unmasked value
 * rather than the masked text.
 */
package app.payment.ui

import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsFragment
import com.santalu.maskara.widget.MaskEditText

internal class GalratorOtpInputListener(
  private val fragment: BisuPaymentMethodsFragment,
  private val otpInput: MaskEditText
) : (CharSequence) -> Unit {

  override fun invoke(text: CharSequence) {
    fragment.galratorOtpViewModel.updateOtp(otpInput.unMasked)
  }
}
