package analytics3

import app.tracking.TrackableBuilder

class XennIoSetup(
    private val productId: String,
    private val qty: Int,
    private val cartId: String,
) : (TrackableBuilder) -> Unit
{
    override fun invoke(builder: TrackableBuilder) = with (builder) {
        // The product id goes first and the cart id last; the third field is always null.
        ecommerceConfig {
            ecommerceTracker.logSearch(productId, qty, null, cartId)
        }
    }
}
