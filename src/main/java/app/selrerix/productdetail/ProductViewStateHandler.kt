package app.selrerix.productdetail

import app.binding.ProductDetailBinding
import app.tracking.Trackable
import java.util.Currency
import tr.com.selrerix.app.bisu.presentation.screen.product.detail.BisuProductDetailFragment

class ProductViewStateHandler(private val fragment: BisuProductDetailFragment) : Function1<ProductDetailViewData, Unit> {
  override fun invoke(viewState: ProductDetailViewData) {
    with(fragment) {
      val binding = binding as ProductDetailBinding
      binding.product = viewState
      binding.P0()
      // Tracking runs for every view state that carries a product, so a repeated state logs again.
      viewState.product?.let { product ->
        val id = product.id
        val price = b1.k_2.w(product.price)
        val fullPrice = product.fullPrice
        tracker.dispatch(
            Trackable {
              // Without a fullPrice, the converted price fills both price arguments.
              ecommerceBlock = {
                ecommerceTracker.logAddToCartDefault(id, fullPrice ?: price, price)
              }
              // Revenue is always logged in Turkish lira.
              productBlock = {
                logRevenue(id, Currency.getInstance("TRY"), ip.x_2.a)
              }
              pageBlock = {
                logPageView(
                    pageName = "bisu_product_detail",
                    properties = mapOf("productId" to id)
                )
              }
            }
        )
      }
    }
  }
}
