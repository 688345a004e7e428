/*
 * Loads one saved address for editing and copies its fields into form state, using HOME when the
 * type is missing. On success it also starts two background loads, subcities for the address's
 * city and districts for its subcity, so the dependent lists match the stored selections. Both
 * loads are launched before the state copy, and the response is returned unchanged.
 */
package app.profile.address2

import presentation.base.launchDefault
import tr.com.selrerix.app.core.domain.model.AddressType
import app.model.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.BisuProfileSingleAddressViewModel
import tr.com.selrerix.app.core.domain.model.Address

internal class SingleAddressSuspendLambda(
    private val viewModel: BisuProfileSingleAddressViewModel,
    private val addressId: String
) : suspend (CoroutineScope) -> LoadState<Address> {
    override suspend operator fun invoke(scope: CoroutineScope): LoadState<Address> {
        val response = viewModel.addressUseCase.getAddress(addressId)
        (response as? LoadState.Success)?.data?.let { address ->
            val cityId = address.city?.id!!
            // Both ids are required. A null city id throws before any launch. A null subcity id
            // throws after the subcity load has started, but before the districts load and the
            // state copy.
            viewModel.launchDefault(SubCitiesSuspendLambda(viewModel, cityId))
            val subcityId = address.subCity?.id!!
            viewModel.launchDefault { getDistricts(viewModel, subcityId) }
            viewModel.state.update {
                // Storing addressId here gives ProceedAddressSuspendLambda the id its edit-mode
                // update needs.
                it.copy(
                    addressId = address.id,
                    receiverName = address.fullName,
                    addressType = address.type ?: AddressType.HOME,
                    addressName = address.addressName,
                    selectedCity = address.city,
                    selectedSubcity = address.subCity,
                    selectedDistrict = address.district,
                    address = address.address,
                    buildingNum = address.buildingNum,
                    floorNum = address.floorNum,
                    doorNum = address.doorNum,
                    addressDescription = address.description,
                    latitude = address.lat,
                    longitude = address.lng
                )
            }
        }
        return response
    }
}
