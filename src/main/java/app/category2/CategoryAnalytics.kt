package app.category2

import app.tracking.Trackable
import app.tracking.TrackableBuilder

/**
 * Prebuilds two page-view trackables for the categories screen. Each comes from a builder config
 * that points at the matching page-view logger.
 */
object CategoryAnalytics {
    /**
     * Built once, on first access to the object.
     */
    val loadedEvent = Trackable.build(CategoriesLoadedEventConfig)

    val backEvent = Trackable.build(BackTapEventConfig)

    object CategoriesLoadedEventConfig : Function1<TrackableBuilder, Unit> {
        override fun invoke(builder: TrackableBuilder) {
            builder.pageConfig(LogCategoriesLoadedEvent)
        }
    }

    object BackTapEventConfig : Function1<TrackableBuilder, Unit> {
        override fun invoke(builder: TrackableBuilder) {
            builder.pageConfig(LogBackTapEvent)
        }
    }
}
