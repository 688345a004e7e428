/*
 * Handles a pick in the district list dialog. It disables the address field and clears its error,
 * then stores the chosen district in view model state with its error cleared. Unlike the city
 * handler, it writes state even when the same district is picked again.
 */
package app.profile.address2

import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.BisuProfileSingleAddressFragment
import tr.com.selrerix.app.core.domain.model.District

internal class DistrictSelectedHandler(
    private val fragment: BisuProfileSingleAddressFragment,
    private val districts: List<District>
) : (MaterialDialog, Int, CharSequence) -> Unit {
    override operator fun invoke(materialDialog: MaterialDialog, index: Int, text: CharSequence) {
        fragment.binding.apply {
            addressLayout.isEnabled = false
            addressLayout.error = null
        }
        val district = districts[index]

        fragment.viewModel.apply {
            this.state.update {
                it.copy(selectedDistrict = district, districtError = null)
            }
        }
    }
}
