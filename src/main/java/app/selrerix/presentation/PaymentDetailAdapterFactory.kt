/*
 * Builds a new BindingAdapter for PaymentDetail rows on each call, pairing the payment detail item
 * layout with PaymentDetailAdapterSetup, which sets up each holder's bind step.
 */
package app.selrerix.presentation

import app.binding.ProductBaseBinding
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.domain.model.PaymentDetail
import tr.com.selrerix.app.library.android.helper.BindingAdapter

internal object PaymentDetailAdapterFactory :
    () -> BindingAdapter<PaymentDetail, ProductBaseBinding> {

    override fun invoke(): BindingAdapter<PaymentDetail, ProductBaseBinding> {
        return BindingAdapter(R.layout.item_bisu_payment_detail, PaymentDetailAdapterSetup)
    }
}
