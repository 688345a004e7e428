package wallet.addcard

import androidx.constraintlayout.widget.ConstraintLayout
import binding2.ProgressBinding
import di.AppComponents
import payment.request.PaymentRequest
import java.util.UUID

/** The add card screen's progress overlay under the name AddCardFragment reads it by. */
val ProgressBinding.contentLayout: ConstraintLayout get() = progressLayout

/**
 * The continue button (`k_2` 4, as case 4 of SwitchingClickListener): clears the fields' errors, then asks the
 * view model to add the card: the number's digits, the CVV and alias as typed (trimmed), the SDK's merchant and
 * a new draft wallet id for each tap.
 */
fun AddCardFragment.submitCard() {
    val binding = requireBinding()
    binding.textInputEditCardAliasDranovoSdk.error = null
    binding.textInputEditCardNumberDranovoSdk.error = null
    binding.textInputEditCardCvvDranovoSdk.error = null
    val alias = binding.textInputEditCardAliasDranovoSdk.text.toString().trim()
    val number = binding.textInputEditCardNumberDranovoSdk.text.toString().trim().replace(Regex("[^\\d]"), "")
    val cvv = binding.textInputEditCardCvvDranovoSdk.text.toString().trim()
    viewModel.state.value = PaymentRequest(number, cvv, alias, AppComponents.dranoVoSdkComponent.merchantId, UUID.randomUUID().toString())
}
