/*
 * Turns product, purchase and content-view calls into Facebook app events. Each method builds a
 * Bundle of fixed fb_* keys and merges it over a Bundle made from the caller's params. It then
 * hands the result to the one AppEventsLogger that each tracker instance creates.
 */
package app.analytics

import android.content.Context
import androidx.core.os.bundleOf
import app.tracking.ProductTracker
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import tr.com.selrerix.app.core.tracker.lib.FacebookProduct

/**
 * Facebook app events tracker for add-to-cart, purchase and content view events.
 */
class FacebookTracker(context: Context) : ProductTracker {

    private val logger = AppEventsLogger.newLogger(context)
    private val serializer = ListSerializer(FacebookProduct.serializer())

    override fun logProduct(product: FacebookProduct, currency: Currency, params: Map<String, Any?>) {
        // The single product is still wrapped in a list, so fb_content is always a JSON array, as
        // in logPurchase.
        val json = Json.encodeToString(serializer, listOf(product))
        val bundle = bundleOf(
            "fb_content_type" to "product",
            "fb_content" to json,
            "fb_currency" to currency.currencyCode
        )
        // putAll runs after the params bundle is built, so a caller param with a fixed key such as
        // fb_currency is overwritten.
        bundleOf(*params.toList().toTypedArray()).also { it.putAll(bundle) }
            .let { logger.logEvent("fb_mobile_add_to_cart", it) }
    }

    override fun logPurchase(items: List<FacebookProduct>, value: Double, currency: Currency, params: Map<String, Any?>) {
        val json = Json.encodeToString(serializer, items)
        val purchaseBundle = bundleOf("fb_content_type" to "product", "fb_content" to json)
        bundleOf(*params.toList().toTypedArray()).also { it.putAll(purchaseBundle) }.let {
            // Going through toString keeps the decimal as Double prints it, so 19.99 stays 19.99
            // instead of the exact binary expansion BigDecimal(Double) would give.
            val amount = BigDecimal(value.toString())
            logger.logPurchase(amount, currency, it)
        }
    }

    override fun logRevenue(productId: String, currency: Currency, params: Map<String, Any?>) {
        val bundle = bundleOf(
            "fb_content_type" to "product",
            "fb_content_id" to productId,
            "fb_currency" to currency.currencyCode
        )
        bundleOf(*params.toList().toTypedArray()).also { it.putAll(bundle) }
            .let { logger.logEvent("fb_mobile_content_view", it) }
    }
}
