/*
 * Configures a TrackableBuilder to log the sub-category tap page view, with the category id as its
 * only parameter.
 */
package vendordetail

import app.tracking.TrackableBuilder

class SubCategoryTapTrackingLambda(private val categoryId: String) : (TrackableBuilder) -> Unit {
    override fun invoke(builder: TrackableBuilder) {
        builder.pageConfig {
            logPageView(
                "bisu_lmdCategories_tap_subCategory",
                mapOf("categoryId" to categoryId),
            )
        }
    }
}
