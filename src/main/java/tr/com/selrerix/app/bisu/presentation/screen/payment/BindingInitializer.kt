/*
 * Gives each payment method row holder its bind action, so every later bind of that holder runs
 * BindViewDataAction with this same fragment.
 */
package tr.com.selrerix.app.bisu.presentation.screen.payment

import app.binding.PaymentMethodItemBinding
import app.payment.ui.AddPaymentMethodViewData
import tr.com.selrerix.app.library.android.helper.BindingHolder

class BindingInitializer(
    private val fragment: BisuPaymentMethodsFragment,
) : (BindingHolder<AddPaymentMethodViewData, PaymentMethodItemBinding>) -> Unit {
    override fun invoke(holder: BindingHolder<AddPaymentMethodViewData, PaymentMethodItemBinding>) {
        holder.onBind = BindViewDataAction(holder, fragment)
    }
}
