/*
 * Configures a TrackableBuilder by setting AddressInfoAnalyticsEvent as its page configuration.
 */
package addressinfo

import app.tracking.TrackableBuilder

object AnalyticsConfigurer: (TrackableBuilder) -> Unit {

    override fun invoke(builder: TrackableBuilder) {
        builder.pageConfig(AddressInfoAnalyticsEvent)
    }
}
