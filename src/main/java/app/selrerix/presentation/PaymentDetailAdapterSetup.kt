/*
 * Sets each holder's bind step: the bound PaymentDetail is wrapped in a new PaymentDetailViewData,
 * assigned to the binding's clickHandler, and pending bindings run at once so the row shows it
 * immediately.
 */
package app.selrerix.presentation

import app.binding.ProductBaseBinding
import tr.com.selrerix.app.bisu.domain.model.PaymentDetail
import tr.com.selrerix.app.library.android.helper.BindingHolder

internal object PaymentDetailAdapterSetup :
    (BindingHolder<PaymentDetail, ProductBaseBinding>) -> Unit {

    override fun invoke(holder: BindingHolder<PaymentDetail, ProductBaseBinding>) {
        holder.onBind = { item ->
            holder.binding.clickHandler = PaymentDetailViewData(item)
            holder.binding.executePendingBindings()
        }
    }
}
