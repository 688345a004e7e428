/*
 * Sets up a banner-tap trackable: it logs a page view with the banner's id and type, then adds the
 * shared event logger.
 */
package app.selrerix.home

import app.tracking.TrackableBuilder

class BannerTapConfigLambda(
    private val bannerId: String,
    private val bannerType: String,
) : (TrackableBuilder) -> Unit {

    override fun invoke(builder: TrackableBuilder) {
        builder.pageConfig {
            logPageView("bisu_home_tap_banner", mapOf("id" to bannerId, "type" to bannerType))
        }
        builder.eventConfig(BannerAdjustLambda)
    }
}
