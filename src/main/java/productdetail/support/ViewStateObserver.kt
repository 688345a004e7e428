package productdetail.support

import app.selrerix.productdetail.ProductDetailViewData
import app.tracking.Trackable
import java.util.Currency
import numbers.parse
import tr.com.selrerix.app.bisu.presentation.screen.lmd.product.detail.LmdProductDetailFragment

internal class ViewStateObserver(
    private val fragment: LmdProductDetailFragment,
) : (ProductDetailViewData) -> Unit {
    /**
     * Every view state rebinds the layout. A tracking event is sent only when product is non-null;
     * a null product just rebinds.
     */
    override fun invoke(viewState: ProductDetailViewData) {
        viewState.run {
            fragment.binding.setProduct(this)
            // Applies the new product to the views now instead of waiting for the next frame.
            fragment.binding.executePendingBindings()
            this.product?.run {
                // Parsed once when the event is built, not each time a tracker runs.
                val salePrice = price.parse()
                fragment.trackerHub.dispatch(
                    Trackable.build {
                        // When fullPrice is null, price and salePrice both carry the parsed sale
                        // price.
                        ecommerceBlock = { ecommerceTracker ->
                            ecommerceTracker.ecommerce().logAddToCartDefault(
                                productId = productId,
                                price = fullPrice ?: salePrice,
                                salePrice = salePrice,
                            )
                        }

                        // The currency is fixed to the ISO 4217 code TRY, whatever the product.
                        productBlock = { productTracker ->
                            productTracker.logRevenue(
                                orderId = productId,
                                currency = Currency.getInstance("TRY"),
                                attributes = emptyMap(),
                            )
                        }

                        pageBlock = { pageTracker ->
                            pageTracker.logPageView(
                                pageName = "bisu_product_detail",
                                attributes =
                                    mapOf(
                                        "productId" to productId,
                                    ),
                            )
                        }
                        adjust { adjustTracker ->
                            adjustTracker.logEvent("vzzgze")
                        }
                    },
                )
            }
        }
    }
}
