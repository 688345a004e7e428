/*
 * Reports an add-to-cart action to the ecommerce, page, event and product channels of a tracking
 * builder, building each channel from the same constructor values.
 */
package analytics3

import app.tracking.TrackableBuilder
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.tracker.lib.FacebookProduct
import java.util.Currency

class PurchaseEventSetup(
    private val value: Double,
    private val qty: Int,
    private val afterDiscount: Double?,
    private val productId: String,
    private val cartId: String,
    private val service: Service,
) : (TrackableBuilder) -> Unit
{
    override fun invoke(builder: TrackableBuilder) = with (builder) {
        // A null afterDiscount falls back to value.
        ecommerceConfig { ecommerceTracker.logAddToCart(productId = productId, quantity = qty, price = afterDiscount ?: value, currency = value, name = cartId) }
        // The page view carries only the product id, not the quantity or the price.
        pageConfig { logPageView("bisu_addToCart", mapOf("productId" to productId)) }
        eventConfig {
            // Only the LMD service logs this event, and it sends no value or label; any other
            // service logs nothing on the event channel.
            if (service == Service.LMD) {
                logEvent(
                    eventName = "wj6nvm"
                )
            }
        }
        // The product log uses the fixed TRY currency.
        productConfig { logProduct(FacebookProduct(productId, qty), Currency.getInstance("TRY"), emptyMap()) }

    }
}
