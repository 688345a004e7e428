package app.selrerix.home

import tr.com.selrerix.app.bisu.domain.model.Banner
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.domain.model.HomeActiveOrderElement

data class BisuHomeViewData(
  val cart: Cart?,
  val banners: List<Banner>,
  val activeOrders: List<HomeActiveOrderElement>?,
  val isShimmerEnabled: Boolean,
  val isAuthenticated: Boolean,
  val reviewInfo: de.b_2?,
  val localizeText: (String) -> String
) {
  // With more than one banner, one extra banner is added at each end of the list.
  fun getCarouselBanners(): List<Banner> {
    // With one or zero banners the list is returned as is, with no padding.
    return if (banners.size > 1) {
      // listOfNotNull drops a null result, so an end can stay unpadded.
      listOfNotNull(ip.u_2.b0(banners)) + banners + listOfNotNull(ip.u_2.j0(banners))
    } else {
      banners
    }
  }
}
