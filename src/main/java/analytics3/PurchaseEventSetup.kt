package analytics3

import app.tracking.TrackableBuilder
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.tracker.lib.FacebookProduct
import java.util.Currency

class PurchaseEventSetup(
    private val totalPrice: Double,
    private val quantity: Int,
    private val unitPrice: Double?,
    private val orderId: String,
    private val currency: String,
    private val service: Service,
) : (TrackableBuilder) -> Unit
{
    override fun invoke(builder: TrackableBuilder) = with (builder) {
        // A null unitPrice falls back to totalPrice as the unit price.
        ecommerceBlock = { ecommerceTracker.logEcommerceEvent(orderId, quantity, unitPrice ?: totalPrice, totalPrice, currency) }
        // The order id is passed as productId.
        pageBlock = { logPageView("bisu_addToCart", mapOf("productId" to orderId)) }
        // Only the LMD service logs this event; any other service leaves the block without a call.
        eventBlock = {
            if (service == Service.LMD) {
                logEvent(
                    eventName = "wj6nvm"
                )
            }
        }
        // The product log uses the fixed TRY currency whatever the currency property holds.
        productBlock = { logProduct(FacebookProduct(orderId,quantity), Currency.getInstance("TRY"), emptyMap()) }

    }
}
