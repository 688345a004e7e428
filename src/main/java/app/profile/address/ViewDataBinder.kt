package app.profile.address

import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.map.BisuProfileNewAddressMapFragment

class ViewDataBinder(

    private val fragment: BisuProfileNewAddressMapFragment

) : (PlaceAddressViewData) -> Unit {

    override fun invoke(viewData: PlaceAddressViewData) {

        with(fragment) {

            with(binding) {

                item = viewData

                // Applies the new item now rather than on the next frame.
                executePendingBindings()
            }
        }
    }
}
