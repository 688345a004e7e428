package app.profile.address2

import android.location.Address
import app.model.LoadState
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.BisuProfileSingleAddressViewModel
import tr.com.selrerix.app.core.domain.model.AddressType
import tr.com.selrerix.app.core.domain.model.City
import tr.com.selrerix.app.core.domain.model.District
import tr.com.selrerix.app.core.domain.model.Subcity

/**
 * Fills the form from a geocoded address, then loads the cities, the subcities of the selected city
 * and the districts of the selected subcity. Address type, street and building number are set in every case.
 */
internal suspend fun BisuProfileSingleAddressViewModel.setFullAddress(address: Address?) {
    // The selected city, subcity and district carry names only; the later steps look up ids
    // through findSelectedCity and findSelectedSubcity. A null address clears all of them.
    state.value = currentState().copy(
        selectedCity = address?.adminArea?.let { City(name = it) },
        selectedSubcity = address?.subAdminArea?.let { Subcity(name = it) },
        selectedDistrict = address?.subLocality?.let { District(districtName = it) },
        // Address throws when no coordinates were set
        latitude = address?.let {
            try {
                it.latitude
            } catch (e: Throwable) {
                null
            }
        },
        longitude = address?.let {
            try {
                it.longitude
            } catch (e: Throwable) {
                null
            }
        }
    )
    // Any non-success or null result ends this block early. Lists already stored stay, and the
    // final update below still runs.
    run loadLocations@{
        val cities = repository.getCities(null).let { result ->
            (result as? LoadState.Success<*>)?.data
        } as List<City>? ?: return@loadLocations
        // Cities are stored first, so the city list stays even if a later load stops the chain.
        state.value = currentState().copy(cities = cities)

        // With no selected city there is no id to fetch; the !! on the next line relies on this
        // check.
        if (currentState().findSelectedCity() == null) return@loadLocations
        val cityId = currentState().findSelectedCity()?.id!!
        val city = repository.getCity(cityId, true, null).let { result -> (result as? LoadState.Success<*>)?.data } as City? ?: return@loadLocations
        // Subcities are set before the selected subcity is looked up below.
        state.value = currentState().copy(subcities = city.subcities)

        // With no selected subcity there is no id; the !! on the next line relies on this check.
        if (currentState().findSelectedSubcity() == null) return@loadLocations
        val subcityId = currentState().findSelectedSubcity()?.id!!
        val subcity = repository.getSubcity(subcityId, true, null).let { result -> (result as? LoadState.Success<*>)?.data } as Subcity? ?: return@loadLocations
        state.value = currentState().copy(districts = subcity.districts)
    }

    // This runs whether the loads finished or stopped early. It always sets HOME and takes street
    // and building number from the address, or null.
    state.value = currentState().copy(
        addressType = AddressType.HOME,
        address = address?.thoroughfare,
        buildingNum = address?.subThoroughfare
    )
}
