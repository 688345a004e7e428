/*
 * Configures a trackable builder so its page logging runs the new-address-form page-view logger.
 */
package app.profile.address2

import app.tracking.TrackableBuilder

internal object NewAddressFormEventBuilder : (TrackableBuilder) -> Unit {

    override fun invoke(trackableBuilder: TrackableBuilder) {
        trackableBuilder.pageConfig(NewAddressFormAnalyticsLogger)
    }

}
