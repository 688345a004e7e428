/*
 * Pushes each product detail view state into the fragment's data binding, flushing it at once with
 * executePendingBindings. When the state carries a product, it dispatches a single Trackable with
 * three configs: an e-commerce product view, a revenue log in Turkish lira, and a page view tagged
 * with the product id.
 */
package app.selrerix.productdetail

import app.tracking.PageTracker
import app.tracking.ProductTracker
import app.tracking.Trackable
import app.tracking.TrackerSet
import java.util.Currency
import numbers.NumberParser
import tr.com.selrerix.app.bisu.presentation.screen.product.detail.BisuProductDetailFragment

class ProductViewStateHandler(private val fragment: BisuProductDetailFragment) : Function1<ProductDetailViewData, Unit> {
  override fun invoke(viewState: ProductDetailViewData) {
    with(fragment) {
      binding.setProduct(viewState)
      binding.executePendingBindings()
      viewState.product?.let { product ->
        val id = product.id
        val price = NumberParser.toDouble(product.price)
        val fullPrice = product.fullPrice
        tracker.dispatch(
            object : Trackable() {
              // The reported price falls back to the parsed price when fullPrice is null, while
              // value is always the parsed price.
              override val ecommerceConfig: (TrackerSet.() -> Unit) = {
                ecommerceTracker.logProductView(productId = id, price = fullPrice ?: price, value = price)
              }
              override val productConfig: (ProductTracker.() -> Unit) = {
                logRevenue(id, Currency.getInstance("TRY"), emptyMap())
              }
              override val pageConfig: (PageTracker.() -> Unit) = {
                logPageView("bisu_product_detail", mapOf("productId" to id))
              }
            }
        )
      }
    }
  }
}
