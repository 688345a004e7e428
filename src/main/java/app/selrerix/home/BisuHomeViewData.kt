package app.selrerix.home

import com.google.android.play.core.review.ReviewInfo
import tr.com.selrerix.app.bisu.domain.model.Banner
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.domain.model.HomeActiveOrderElement

data class BisuHomeViewData(
  val cart: Cart?,
  val banners: List<Banner>,
  val activeOrders: List<HomeActiveOrderElement>?,
  val isShimmerEnabled: Boolean,
  val isAuthenticated: Boolean,
  val reviewInfo: ReviewInfo?,
  val localizeText: (String) -> String
) {
  // With more than one banner, the last one is added in front and the first one at the end, so
  // the carousel can loop.
  fun getCarouselBanners(): List<Banner> {
    // With one or zero banners the list is returned as is, with no padding.
    return if (banners.size > 1) {
      // listOfNotNull drops a null result, so an end can stay unpadded.
      listOfNotNull(banners.lastOrNull()) + banners + listOfNotNull(banners.firstOrNull())
    } else {
      banners
    }
  }
}
