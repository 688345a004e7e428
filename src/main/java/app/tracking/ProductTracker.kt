/*
 * Declares product, purchase and revenue logging calls that take FacebookProduct values or ids, a
 * java.util.Currency and an extra parameter map, and that run a Trackable's productConfig.
 */
package app.tracking

import tr.com.selrerix.app.core.tracker.lib.FacebookProduct
import java.util.Currency

interface ProductTracker {
  fun logProduct(product: FacebookProduct, currency: Currency, params: Map<String, Any?>)

  fun logPurchase(
    items: List<FacebookProduct>,
    value: Double,
    currency: Currency,
    params: Map<String, Any?>,
  )

  fun logRevenue(productId: String, currency: Currency, params: Map<String, Any?>)
}
