/*
 * Holds two trackables, each built once from its event builder on first use.
 */
package app.profile.address2

import app.tracking.Trackable

internal object AddressAnalyticsEvents {

    val newAddressFormEvent = Trackable.build(NewAddressFormEventBuilder)

    val saveAddressEvent = Trackable.build(SaveAddressEventBuilder)

}
