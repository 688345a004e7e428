package tr.com.selrerix.app.bisu.presentation.screen.payment

import app.binding.PaymentMethodItemBinding
import extensions.setDebouncedClickListener
import app.payment.ui.AddPaymentMethodViewData
import tr.com.selrerix.app.library.android.helper.BindingHolder

class BindViewDataAction(
    private val holder: BindingHolder<AddPaymentMethodViewData, PaymentMethodItemBinding>,
    private val fragment: BisuPaymentMethodsFragment,
) : (AddPaymentMethodViewData) -> Unit {
    /**
     * Data is bound at once so the row is current before its click action is set.
     */
    override fun invoke(viewData: AddPaymentMethodViewData) {
        holder.binding.apply {
            paymentMethod = viewData
            executePendingBindings()
        }
        // Rows still processing are not given a new click action.
        if (!viewData.isProcessing) {
            holder.binding.root.setDebouncedClickListener(PaymentMethodClickAction(viewData, fragment))
        } else {
            // nor keep their last one: a tap while the row's flow runs would start it a second time
            holder.binding.root.setOnClickListener(null)
        }
    }
}
