package analytics3

import app.tracking.TrackableBuilder
import tr.com.selrerix.app.core.tracker.lib.FacebookProduct
import java.util.Currency

class OrderTrackingSetup(
    private val totalPrice: Double,
    private val quantity: Int,
    private val unitPrice: Double?,
    private val orderId: String,
    private val currency: String,
) : (TrackableBuilder) -> Unit
{
    override fun invoke(builder: TrackableBuilder) = with (builder) {
        // A null unitPrice falls back to totalPrice, so a single order reports its total as its
        // unit price.
        ecommerceBlock = { ecommerceTracker.logEcommerceEvent(orderId, quantity, unitPrice ?: totalPrice, totalPrice, currency) }
        // The product log uses the fixed TRY currency; the currency property reaches only the
        // ecommerce event.
        productBlock = { logProduct(FacebookProduct(orderId,quantity), Currency.getInstance("TRY"), emptyMap()) }



    }
}
