/*
 * Reacts to a pick in the city list dialog. It first disables the phone field and clears its
 * error. If the chosen city differs from the one in state, it resets the subcity and district
 * choices and starts loading the new city's subcities in the background.
 */
package app.profile.address2

import presentation.base.launchDefault
import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.BisuProfileSingleAddressFragment
import tr.com.selrerix.app.core.domain.model.City

internal class CitySelectedHandler(
    private val fragment: BisuProfileSingleAddressFragment,
    private val cities: List<City>
) : (MaterialDialog, Int, CharSequence) -> Unit {
    override operator fun invoke(materialDialog: MaterialDialog, index: Int, text: CharSequence) {
        fragment.binding.apply {
            phoneLayout.isEnabled = false
            phoneLayout.error = null
        }
        // The index comes from the dialog that ShowCityDialog builds on this same list, so it
        // points at the tapped city.
        val city = cities[index]
        fragment.viewModel.apply {
            // Picking the city that is already selected changes no state and starts no load.
            if (this.currentState().selectedCity != city) {
                // A new city invalidates the dependent selections and their errors
                this.state.update {
                    it.copy(
                        districts = null,
                        selectedCity = city,
                        cityError = null,
                        selectedSubcity = null,
                        subcityError = null,
                        selectedDistrict = null,
                        districtError = null
                    )
                }

                // The city is read back from state after the update, so the lookup sees the new
                // selection; if the lookup or its id is null, nothing is launched.
                this.currentState().findSelectedCity()?.id?.let { cityId ->
                    this.launchDefault(SubCitiesSuspendLambda(this, cityId))
                }
            }
        }
    }
}
