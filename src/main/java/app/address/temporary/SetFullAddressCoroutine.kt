/*
 * Fills the temporary address form from a geocoded Address. It then loads, in turn, the cities,
 * the selected city's subcities and the selected subcity's districts. Each load needs the result
 * of the one before it, so a failed load or a missing selection stops the chain early. Every exit
 * path calls validateForm(true), so the form is checked whether the loading finished or not.
 */
package app.address.temporary

import android.location.Address
import app.model.LoadState
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.address.temporary.BisuTemporaryAddressViewModel
import tr.com.selrerix.app.core.domain.model.City
import tr.com.selrerix.app.core.domain.model.District
import tr.com.selrerix.app.core.domain.model.Subcity

suspend fun BisuTemporaryAddressViewModel.setFullAddressCoroutine(address: Address?) {
    // A null address, or a missing area in it, sets the matching form field to null, and the
    // fields that are set hold only names.
    formState.update {
        it.copy(
            selectedCity = address?.adminArea?.let { adminArea -> City(name = adminArea) },
            selectedSubcity = address?.subAdminArea?.let { subAdminArea -> Subcity(name = subAdminArea) },
            selectedDistrict = address?.subLocality?.let { subLocality -> District(districtName = subLocality) },
            latitude = try {
                address?.latitude
            } catch (e: Throwable) {
                null
            },
            longitude = try {
                address?.longitude
            } catch (e: Throwable) {
                null
            },
        )
    }

    // Any result other than LoadState.Success, or a null data value, ends the chain here.
    val cities = (repository.getCities(true) as? LoadState.Success)?.data ?: run {
        validateForm(true)
        return@setFullAddressCoroutine
    }
    formState.update { it.copy(cities = cities) }

    state.findSelectedCity() ?: run {
        validateForm(true)
        return@setFullAddressCoroutine
    }
    val city = (repository.getCity(state.findSelectedCity()!!.id!!, true, null) as? LoadState.Success)?.data
        ?: run {
            validateForm(true)
            return@setFullAddressCoroutine
        }
    // The subcities come from the single-city load, not from the cities list.
    formState.update { it.copy(subcities = city.subcities) }

    state.findSelectedSubcity() ?: run {
        validateForm(true)
        return@setFullAddressCoroutine
    }
    (repository.getSubcity(state.findSelectedSubcity()!!.id!!, true, null) as? LoadState.Success)?.data?.let { subcity ->
        formState.value = state.copy(districts = subcity.districts)
    }

    // This line is reached whether or not the districts loaded.
    validateForm(true)
}
