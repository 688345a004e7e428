package analytics2

import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.domain.model.CartStatus
import tr.com.selrerix.app.core.domain.model.InvoiceInfo
import tr.com.selrerix.app.core.domain.model.PaymentMethod
import tr.com.selrerix.app.core.domain.model.PaymentMethodType

/**
 * The checkout screen: the cart and its check result, the chosen payment method and invoice info,
 * and what the user entered (order note, do not disturb, remember the tip). The checkout binding
 * reads the fields directly.
 */
data class CheckoutViewData(
    @JvmField val cart: Cart?,
    @JvmField val paymentMethod: PaymentMethod?,
    @JvmField val invoiceInfo: InvoiceInfo?,
    @JvmField val doNotDisturb: Boolean,
    @JvmField val orderNote: String?,
    @JvmField val rememberTip: Boolean?,
    @JvmField val cartStatus: CartStatus?,
    @JvmField val localizeText: (String) -> String,
) {
    /**
     * A tip can be paid with the order's payment method; Dranovo and Galrator orders take no tip.
     */
    val isRegularPaymentMethod: Boolean
        get() = paymentMethod?.type != PaymentMethodType.DRANOVO && paymentMethod?.type != PaymentMethodType.GALRATOR

    /**
     * One row per price line of the cart (products, discount, tip, total).
     */
    fun toCheckoutDetailViewData(): ArrayList<CheckoutDetailViewData> =
        cart?.checkoutDetails.orEmpty().mapTo(ArrayList()) { CheckoutDetailViewData(it) }
}
