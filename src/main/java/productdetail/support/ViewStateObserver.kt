/*
 * Renders each product detail view state into the fragment's data binding. When the state holds a
 * product, it dispatches one Trackable whose four configs log a product view, revenue, a page view
 * and a named event.
 */
package productdetail.support

import app.selrerix.productdetail.ProductDetailViewData
import app.tracking.Trackable
import java.util.Currency
import numbers.NumberParser
import app.tracking.EventTracker
import app.tracking.PageTracker
import app.tracking.ProductTracker
import app.tracking.TrackerSet
import tr.com.selrerix.app.bisu.presentation.screen.lmd.product.detail.LmdProductDetailFragment

internal class ViewStateObserver(
    private val fragment: LmdProductDetailFragment,
) : (ProductDetailViewData) -> Unit {
    override fun invoke(viewState: ProductDetailViewData) {
        viewState.run {
            fragment.binding.setProduct(this)
            // Forces the binding to apply now rather than on the next frame, so the views match
            // this state before tracking starts.
            fragment.binding.executePendingBindings()
            // A null product skips tracking entirely. Every state that has a product dispatches a
            // new event.
            this.product?.run {
                // Parsed once when the event is built, not each time a tracker runs.
                val salePrice = NumberParser.toDouble(price)
                val productId = id
                // For example, with fullPrice 20.0 and price parsing to 15.0, the product view
                // logs price 20.0 and value 15.0.
                fragment.tracker.dispatch(
                    object : Trackable() {
                        // When fullPrice is null, price and value both carry the parsed sale
                        // price.
                        override val ecommerceConfig: (TrackerSet.() -> Unit) = {
                            ecommerceTracker.logProductView(
                                productId = productId,
                                price = fullPrice ?: salePrice,
                                value = salePrice,
                            )
                        }

                        // Revenue is logged in Turkish lira with no extra attributes.
                        override val productConfig: (ProductTracker.() -> Unit) = {
                            logRevenue(productId, Currency.getInstance("TRY"), emptyMap())
                        }

                        override val pageConfig: (PageTracker.() -> Unit) = {
                            logPageView("bisu_product_detail", mapOf("productId" to productId))
                        }

                        override val eventConfig: (EventTracker.() -> Unit) = {
                            logEvent("vzzgze")
                        }
                    },
                )
            }
        }
    }
}
