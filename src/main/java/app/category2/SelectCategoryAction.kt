/*
 * Configures a trackable to log a category-tap page view for the given id, plus the fixed event
 * token.
 */
package app.category2

import app.tracking.TrackableBuilder

internal class SelectCategoryAction(
    private val categoryId: String
) : Function1<TrackableBuilder, Unit> {
    override fun invoke(builder: TrackableBuilder) {
        builder.pageConfig(LogCategoryTapEvent(categoryId))
        builder.eventConfig(AdjustEventConfig)
    }
}
