package analytics2

import app.binding.FormToolbarBinding
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutFragment
import tr.com.selrerix.app.core.domain.model.PaymentMethodType

/**
 * Clears the phone field, then starts checkout only if the selected payment method is Galrator.
 */
class GalratorPaymentAction(
    private val binding: FormToolbarBinding,
    private val fragment: BisuCheckoutFragment
) : Function0<Unit> {

    override fun invoke() {
        binding.phoneEdit.setText(null)

        with(fragment.viewModel) {
            if (cartState.value.paymentMethod?.type == PaymentMethodType.GALRATOR) {
                launch(ValidateCartExceptionHandler(this)) { OnCheckoutFunction(this@with)() }
            }
        }
    }
}
