/*
 * Declares commerce logging calls for purchases, product views, add-to-cart and searches, exposed
 * through a TrackerSet's ecommerceTracker.
 */
package app.tracking

interface EcommerceTracker {
  /**
   * Coupon, payment method and shipping method may be null; every other field is required.
   */
  fun logPurchase(
    orderId: String,
    currency: String,
    items: ArrayList<OrderItem>,
    value: Double,
    shipping: Double,
    tax: String,
    coupon: String?,
    paymentMethod: String?,
    shippingMethod: String?,
  )

  /**
   * Defaults let callers leave out the variant, category and name.
   */
  fun logProductView(
    productId: String,
    variantId: String? = null,
    price: Double,
    value: Double,
    category: String? = null,
    name: String? = null,
  )

  fun logAddToCart(
    productId: String,
    variantId: String? = null,
    quantity: Int,
    price: Double,
    currency: Double,
    category: String? = null,
    name: String,
    brand: String? = null,
  )

  fun logSearch(
    query: String,
    count: Int,
    brand: String?,
    sort: String?,
  )
}
