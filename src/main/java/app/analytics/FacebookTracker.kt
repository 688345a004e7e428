package app.analytics

import android.content.Context
import android.util.Log
import app.tracking.ProductTracker
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Currency
import m9.j
import tr.com.selrerix.app.core.tracker.lib.FacebookProduct
import up.c0_2

/**
 * Facebook app events tracker for add-to-cart, purchase and content view events.
 */
class FacebookTracker(context: Context) : ProductTracker {

    private val logger = j(context)
    private val serializer = j5.e_2.a(FacebookProduct.serializer())

    override fun logProduct(product: FacebookProduct, currency: Currency, parameters: Map<String, Any?>) {
        val json = xq.a_2.d.c(serializer, c0_2.y(product))
        val bundle = c0_2.I(mapOf(
            "fb_content_type" to "product",
            "fb_content" to json,
            "fb_currency" to currency.currencyCode
        ))
        // Caller parameters are copied first, so the fixed fb_ keys overwrite any entries with the
        // same names.
        c0_2.I(parameters).also { it.putAll(bundle) }
            .let { logger.a.d(it, "fb_mobile_add_to_cart") }
    }

    override fun logPurchase(products: ArrayList<FacebookProduct>, total: Double, currency: Currency, parameters: Map<String, Any?>) {
        val json = xq.a_2.d.c(serializer, products)
        // Currency is not put in the bundle here; it goes to the purchase call separately.
        val purchaseBundle = c0_2.I(mapOf("fb_content_type" to "product", "fb_content" to json))
        c0_2.I(parameters).also { it.putAll(purchaseBundle) }.let {
            // Going through the decimal string keeps the printed value: 19.99 becomes exactly
            // 19.99, not the double's binary expansion.
            val amount = BigDecimal(total.toString())
            val impl = logger.a
            // Failures while logging are reported to the SDK's crash shield instead of being thrown
            if (!ea.a_2.b(impl)) {
                try {
                    // The warning is only logged; the purchase is still sent.
                    if (t9.g_2.a()) {
                        Log.w(
                            m9.l_2.c,
                            "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events"
                        )
                    }
                    impl.g(amount, currency, it, false)
                } catch (e: Throwable) {
                    ea.a_2.a(impl, e)
                }
            }
        }
    }

    override fun logRevenue(productId: String, currency: Currency, parameters: Map<String, Any?>) {
        val bundle = c0_2.I(mapOf(
            "fb_content_type" to "product",
            "fb_content_id" to productId,
            "fb_currency" to currency.currencyCode
        ))
        // Same overwrite order as for cart events.
        c0_2.I(parameters).also { it.putAll(bundle) }
            .let { logger.a.d(it, "fb_mobile_content_view") }
    }
}
