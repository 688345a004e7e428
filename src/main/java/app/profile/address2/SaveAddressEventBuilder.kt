/*
 * Configures a trackable builder so its page logging runs the save-tap page-view logger.
 */
package app.profile.address2

import app.tracking.TrackableBuilder

internal object SaveAddressEventBuilder : (TrackableBuilder) -> Unit {

    override fun invoke(trackableBuilder: TrackableBuilder) {
        trackableBuilder.pageConfig(SaveAddressTapLogger)
    }

}
