/*
 * Turns each ecommerce callback into one Xenn.io event. Each method picks the event name
 * ("purchase", "productView", "addToCart" or "search") and hands XennSdk.getInstance().track a map
 * keyed by its parameter names. Values go into the map as received, so a nullable argument that is
 * null still appears as a key with a null value. Only the purchase event reshapes its input,
 * turning the items list into a list of per-item maps.
 */
package app.analytics

import app.tracking.EcommerceTracker
import app.tracking.OrderItem
import qo.XennSdk

/**
 * Sends the ecommerce events (product view, add to cart, search, purchase) to Xenn.io.
 */
class XennEcommerceTracker : EcommerceTracker {

    override fun logPurchase(
        orderId: String,
        currency: String,
        items: ArrayList<OrderItem>,
        value: Double,
        shipping: Double,
        tax: String,
        coupon: String?,
        paymentMethod: String?,
        shippingMethod: String?,
    ) {
        XennSdk.getInstance().track(
            "purchase",
            mapOf(
                "orderId" to orderId,
                "currency" to currency,
                "items" to items.map {
                    // Each OrderItem becomes a four-key map, so an order of two items sends a list
                    // of two maps, and an empty list sends an empty list.
                    mapOf("productId" to it.productId, "quantity" to it.quantity, "price" to it.price, "discountedPrice" to it.discountedPrice)
                },
                "value" to value,
                "shipping" to shipping,
                "tax" to tax,
                "coupon" to coupon,
                "paymentMethod" to paymentMethod,
                "shippingMethod" to shippingMethod,
            ),
        )
    }

    override fun logProductView(productId: String, variantId: String?, price: Double, value: Double, category: String?, name: String?) {
        XennSdk.getInstance().track(
            "productView",
            mapOf("productId" to productId, "variantId" to variantId, "price" to price, "value" to value, "category" to category, "name" to name),
        )
    }

    override fun logAddToCart(
        productId: String,
        variantId: String?,
        quantity: Int,
        price: Double,
        currency: Double,
        category: String?,
        name: String,
        brand: String?,
    ) {
        XennSdk.getInstance().track(
            "addToCart",
            mapOf(
                "productId" to productId, "variantId" to variantId, "quantity" to quantity, "price" to price,
                "currency" to currency, "category" to category, "name" to name, "brand" to brand,
            ),
        )
    }

    /**
     * count is sent as the Int given: a search for "su" with 12 results sends query "su" and count
     * 12.
     */
    override fun logSearch(query: String, count: Int, brand: String?, sort: String?) {
        XennSdk.getInstance().track("search", mapOf("query" to query, "count" to count, "brand" to brand, "sort" to sort))
    }
}
