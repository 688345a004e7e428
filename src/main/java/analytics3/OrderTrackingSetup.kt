package analytics3

import app.tracking.TrackableBuilder
import tr.com.selrerix.app.core.tracker.lib.FacebookProduct
import java.util.Currency

class OrderTrackingSetup(
    private val value: Double,
    private val qty: Int,
    private val afterDiscount: Double?,
    private val productId: String,
    private val cartId: String,
) : (TrackableBuilder) -> Unit
{
    override fun invoke(builder: TrackableBuilder) = with (builder) {
        // A null afterDiscount falls back to value.
        ecommerceConfig { ecommerceTracker.logAddToCart(productId = productId, quantity = qty, price = afterDiscount ?: value, currency = value, name = cartId) }
        // The product log uses the fixed TRY currency.
        productConfig { logProduct(FacebookProduct(productId, qty), Currency.getInstance("TRY"), emptyMap()) }



    }
}
