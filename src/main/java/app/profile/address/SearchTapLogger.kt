/*
 * Dispatches the search-tap analytics event through the fragment's tracker each time it is
 * invoked, with no other effect.
 */
package app.profile.address

import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.map.BisuProfileNewAddressMapFragment

class SearchTapLogger(

    private val fragment: BisuProfileNewAddressMapFragment

) : () -> Unit {

    override fun invoke() {

        with(fragment) {

            tracker.dispatch(MapAnalyticsEvents.searchEvent)
        }
    }
}
