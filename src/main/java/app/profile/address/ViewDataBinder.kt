/*
 * Pushes new place-address view data into the fragment's binding and calls executePendingBindings,
 * so the layout reflects the data immediately instead of on the next frame.
 */
package app.profile.address

import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.map.BisuProfileNewAddressMapFragment

class ViewDataBinder(

    private val fragment: BisuProfileNewAddressMapFragment

) : (BisuProfilePlaceAddressViewData) -> Unit {

    override fun invoke(viewData: BisuProfilePlaceAddressViewData) {

        with(fragment) {

            with(binding) {

                setItem(viewData)

                executePendingBindings()
            }
        }
    }
}
