/*
 * Holds a serializable snapshot of a cart: address, slot, items, campaigns, prices, payment and
 * tip details. withCartItems builds a new cart that differs only in its item list. getProducts
 * flattens the products held by each cart item into one list.
 */
package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.core.domain.model.Address
import tr.com.selrerix.app.core.domain.model.Campaign
import tr.com.selrerix.app.core.domain.model.PaymentMethod
import tr.com.selrerix.app.core.domain.model.PaymentMethodType
import tr.com.selrerix.app.core.domain.model.Service

/**
 * Every property is nullable and defaults to null, so a payload missing any key still decodes.
 * Each price is stored twice, as a Double and as a separate Formatted string, and nothing here
 * keeps the two in step.
 */
@Serializable
data class Cart(
    val id: String? = null,
    val banner: Banner? = null,
    val address: Address? = null,
    val slot: Slot? = null,
    val cartItems: List<CartItem>? = null,
    val campaign: Campaign? = null,
    val campaigns: List<Campaign>? = null,
    val cartFullPrice: Double? = null,
    val cartFullPriceFormatted: String? = null,
    val cartPrice: Double? = null,
    val cartPriceFormatted: String? = null,
    val fullPrice: Double? = null,
    val fullPriceFormatted: String? = null,
    val price: Double? = null,
    val priceFormatted: String? = null,
    val minPrice: Double? = null,
    val minPriceFormatted: String? = null,
    val priceWithoutCampaign: Double? = null,
    val priceWithoutCampaignFormatted: String? = null,
    val paymentDetails: List<PaymentDetail>? = null,
    val paymentMethod: PaymentMethod? = null,
    val paymentMethods: List<PaymentMethodType>? = null,
    val service: Service? = null,
    val checkoutDetails: List<CheckoutDetail>? = null,
    val invoiceInfoId: String? = null,
    val tip: Tip? = null,
    val tipPrice: Double? = null,
    val tipPriceFormatted: String? = null,
    val rememberTip: Boolean? = null,
    val receiptPrice: Double? = null,
    val receiptPriceFormatted: String? = null,
) {
    companion object {
        /**
         * Passes every other field by position, in declaration order. If a constructor parameter
         * is added or reordered, this call must change to match. Neighbouring fields of the same
         * type would otherwise compile silently into the wrong slots.
         */
        fun withCartItems(cart: Cart, cartItems: ArrayList<CartItem>): Cart {
            return Cart(
                cart.id,
                cart.banner,
                cart.address,
                cart.slot,
                cartItems,
                cart.campaign,
                cart.campaigns,
                cart.cartFullPrice,
                cart.cartFullPriceFormatted,
                cart.cartPrice,
                cart.cartPriceFormatted,
                cart.fullPrice,
                cart.fullPriceFormatted,
                cart.price,
                cart.priceFormatted,
                cart.minPrice,
                cart.minPriceFormatted,
                cart.priceWithoutCampaign,
                cart.priceWithoutCampaignFormatted,
                cart.paymentDetails,
                cart.paymentMethod,
                cart.paymentMethods,
                cart.service,
                cart.checkoutDetails,
                cart.invoiceInfoId,
                cart.tip,
                cart.tipPrice,
                cart.tipPriceFormatted,
                cart.rememberTip,
                cart.receiptPrice,
                cart.receiptPriceFormatted,
            )
        }
    }

    /**
     * Builds a fresh list each call, in cart order, and keeps duplicates. For example, cart items
     * holding 2 and 1 products give 3 products. A null cartItems or a null items list adds
     * nothing, so the result is empty rather than null.
     */
    fun getProducts(): ArrayList<Product> {
        val products = arrayListOf<Product>()
        cartItems?.forEach {
            it.items?.forEach { item ->
                products.add(item)
            }
        }
        return products
    }
}
