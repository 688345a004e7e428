package app.address.temporary

import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.presentation.screen.address.temporary.BisuTemporaryAddressFragment

class LoadSubcitiesOnDistrict(val fragment: BisuTemporaryAddressFragment) : () -> Unit {
    override fun invoke() {
        fragment.tracker.dispatch(GuestLocationEvents.proceedEvent)
        // A true result means the form is invalid. The district is saved only when it is false.
        val isInvalid = fragment.viewModel.validateForm(false)
        if (!isInvalid) {
            val districtId = fragment.viewModel.formState.value.findSelectedDistrict()?.districtId?.toString()
            if (districtId != null) {
                // Loading is shown before the fetch starts.
                fragment.viewModel.setLoading(true)
                fragment.viewModel.launchDefault {
                    fragment.viewModel.onProceed(districtId)
                }
            }
        }
    }
}
