/*
 * Reports a completed order to four tracking channels on one builder: a page view with the order
 * totals, one of four events chosen by service and first-order flag, a product purchase list, and
 * an ecommerce purchase with per-item prices. Every channel reads the same constructor values, and
 * all amounts are tagged with TRY as the currency.
 */
package analytics3

import app.tracking.OrderItem
import app.tracking.TrackableBuilder
import numbers.NumberParser
import app.util3.unboxOrZero
import tr.com.selrerix.app.bisu.domain.model.Product
import tr.com.selrerix.app.core.domain.model.PaymentMethodType
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.tracker.lib.FacebookProduct
import java.util.Currency

// region . . Order Event Setup
@Suppress("FunctionName")
class OrderEventSetup(
    private val total: Double,
    private val discount: Double,
    private val orderId: String,
    private val startDate: String,
    private val location: String,
    private val transactionId: String,
    private val products: ArrayList<Product>,
    private val paymentMethod: PaymentMethodType,
    private val service: Service,
    private val isFirstOrder: Boolean
): (TrackableBuilder) -> Unit {
    override fun invoke(builder: TrackableBuilder) = with (builder) {

        pageConfig {
            // The page view uses the literal "TRY" string for currency, while the product channel
            // below passes a Currency instance for the same code.
            logPageView(
                "bisu_order",
                mapOf(
                    "value" to total,
                    "currency" to "TRY",
                    "transaction_id" to orderId,
                    "start_date" to startDate,
                    "location" to location,
                    "payment_type" to paymentMethod.toString()
                )
            )

        }
        eventConfig {
            // Each branch needs both the service and isFirstOrder to match, so at most one event
            // is logged; a Service other than LEGACY or LMD logs nothing here.
            if (service == Service.LEGACY && isFirstOrder) {
                logEvent(
                    eventName = "yl40he",
                    value = total,
                    currency = "TRY",
                    label = orderId
                )
            } else if (service == Service.LEGACY && !isFirstOrder) {
                logEvent(
                    eventName = "efmkw8",
                    value = total,
                    currency = "TRY",
                    label = orderId
                )
            } else if (service == Service.LMD && isFirstOrder) {
                logEvent(
                    eventName = "lq64p2",
                    value = total,
                    currency = "TRY",
                    label = orderId
                )
            } else if (service == Service.LMD && !isFirstOrder) {
                logEvent(
                    eventName = "f4dfgp",
                    value = total,
                    currency = "TRY",
                    label = orderId
                )
            }
        }
        productConfig {
            // Each product becomes a FacebookProduct built from its id and its quantity passed
            // through unboxOrZero, and the whole list is logged with the order total.
            logPurchase(
                items = products.map { FacebookProduct(it.id, unboxOrZero(it.quantity)) },
                value = total,
                currency = Currency.getInstance("TRY"),
                params = emptyMap()
            )
        }
        ecommerceConfig {
            // The arguments are positional: transaction id, order id, the mapped items wrapped in
            // an ArrayList, discount, discount minus total, payment method text, and three
            // trailing nulls.
            ecommerceTracker.logPurchase(
                transactionId,
                orderId,
                ArrayList(products.map {
                    // price takes fullPrice when it is set and falls back to the parsed price
                    // string only when it is null, while discountedPrice always comes from the
                    // parsed price string. So an item with fullPrice set reports the full and
                    // discounted amounts separately.
                    OrderItem(
                        productId = it.id,
                        quantity = unboxOrZero(it.quantity),
                        price = it.fullPrice ?: NumberParser.toDouble(it.price),
                        discountedPrice = NumberParser.toDouble(it.price)
                    )
                }),
                discount,
                discount - total,
                paymentMethod.toString(),
                null,
                null,
                null
            )
        }
    }
}
// endregion
