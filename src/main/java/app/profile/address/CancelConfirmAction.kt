/*
 * Dispatches the cancel analytics event through the fragment's tracker when invoked; it changes no
 * dialog, map or navigation state.
 */
package app.profile.address

import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.map.BisuProfileNewAddressMapFragment

class CancelConfirmAction(

    private val fragment: BisuProfileNewAddressMapFragment

) : () -> Unit {

    override fun invoke() {

        with(fragment) {

            tracker.dispatch(MapAnalyticsEvents.cancelEvent)
        }
    }
}
