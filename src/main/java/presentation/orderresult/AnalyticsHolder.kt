package presentation.orderresult

import app.tracking.Trackable
import app.tracking.TrackableBuilder

object AnalyticsHolder {
    @JvmStatic
    val analytics =
        Trackable.build(FirebaseEventConfigurer)

    /**
     * Routes page tracking to OrderSuccessEventLogger; as a singleton, analytics is built once.
     */
    object FirebaseEventConfigurer : (TrackableBuilder) -> Unit {
        override fun invoke(configurer: TrackableBuilder) {
            configurer.pageConfig(OrderSuccessEventLogger)
        }
    }
}
