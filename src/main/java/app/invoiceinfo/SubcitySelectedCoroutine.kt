/*
 * Extension on the view model, run from the subcity picker, that fetches a subcity by id and
 * applies the result to the view data.
 */
package app.invoiceinfo

import kotlinx.coroutines.flow.update
import app.model.LoadState
import tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.invoiceInfos.create.BisuCreateInvoiceInfoViewModel
import tr.com.selrerix.app.core.domain.model.Subcity

// Loads the selected subcity's details and resets the chosen district.
internal suspend fun BisuCreateInvoiceInfoViewModel.onSubcitySelectedCoroutine(
    subcity: Subcity
): LoadState<*> {
    // The !! throws when the picked subcity has no id.
    val result = locationDataSource.getSubcity(subcity.id!!, true, true)
    val data: Any? = when (result) {
        is LoadState.Success<*> -> result.data
        else -> null
    }
    // Only a success with non-null data changes the view data, and it also sets district to null.
    // Any other result leaves the form unchanged but is still returned.
    if (data != null) {
        val subcityDetail = data as Subcity
        viewDataFlow.update {
            it.copy(subcity = subcityDetail, subcityError = null, district = null)
        }
    }
    return result
}
