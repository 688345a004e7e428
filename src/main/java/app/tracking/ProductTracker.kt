package app.tracking

import tr.com.selrerix.app.core.tracker.lib.FacebookProduct
import java.util.Currency

interface ProductTracker {
  fun logProduct(product: FacebookProduct, currency: Currency?, params: Map<String, Any>)

  fun logPurchase(
    items: ArrayList<OrderItem>,
    value: Double,
    currency: Currency?,
    params: Map<String, Any>,
  )

  fun logRevenue(eventName: String, amount: Currency?, params: Map<String, Any>)
}
